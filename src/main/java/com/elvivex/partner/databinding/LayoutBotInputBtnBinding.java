/*
 * Binds the layout_bot_input_btn layout, a FrameLayout holding one text view, to a typed field.
 * inflate creates the layout and calls bind. bind also works on a view inflated elsewhere, and
 * fails at once if the text view is absent.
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
import com.elvivex.partner.ui.customviews.MTextView;

public final class LayoutBotInputBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MTextView layoutBotInputBtnText;

  private LayoutBotInputBtnBinding(@NonNull FrameLayout rootView,
      @NonNull MTextView layoutBotInputBtnText) {
    this.rootView = rootView;
    this.layoutBotInputBtnText = layoutBotInputBtnText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotInputBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters without attaching. The root is added afterwards only
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutBotInputBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bot_input_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotInputBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, any break always means R.id.layout_bot_input_btn_text was not found,
    // and id holds that value for the message.
    missingId: {
      id = R.id.layout_bot_input_btn_text;
      MTextView layoutBotInputBtnText = rootView.findViewById(id);
      if (layoutBotInputBtnText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws a ClassCastException.
      return new LayoutBotInputBtnBinding((FrameLayout) rootView, layoutBotInputBtnText);
    }
    // The NullPointerException carries the resource name of the missing id, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
