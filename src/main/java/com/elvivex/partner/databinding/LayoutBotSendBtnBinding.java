/*
 * Binds the send button layout, whose root is a FrameLayout. inflate builds the views, and bind
 * finds the long button beneath the root, throwing with the button's resource name if it is
 * absent.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MLongButton;

public final class LayoutBotSendBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MLongButton layoutBotSendBtnBtn;

  private LayoutBotSendBtnBinding(@NonNull FrameLayout rootView,
      @NonNull MLongButton layoutBotSendBtnBtn) {
    this.rootView = rootView;
    this.layoutBotSendBtnBtn = layoutBotSendBtnBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotSendBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout parameters are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBotSendBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_bot_send_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotSendBtnBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      MLongButton layoutBotSendBtnBtn = rootView.findViewById(R.id.layout_bot_send_btn_btn);
      if (layoutBotSendBtnBtn == null) {
        id = R.id.layout_bot_send_btn_btn;
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new LayoutBotSendBtnBinding((FrameLayout) rootView, layoutBotSendBtnBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
