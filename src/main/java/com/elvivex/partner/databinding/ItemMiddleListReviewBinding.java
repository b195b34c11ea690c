/*
 * Gives typed access to the feedback button in a list row. inflate inflates the row layout and
 * hands it to bind. bind finds the button by id, or otherwise throws a NullPointerException that
 * carries the resource name of the missing id.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MLongButton;

public final class ItemMiddleListReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MLongButton btnSendFeedback;

  private ItemMiddleListReviewBinding(@NonNull LinearLayout rootView,
      @NonNull MLongButton btnSendFeedback) {
    this.rootView = rootView;
    this.btnSendFeedback = btnSendFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiddleListReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddleListReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_middle_list_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddleListReviewBinding bind(@NonNull View rootView) {
    int id;
    // There is only one required view, so a break leads straight to the error path with id already
    // set.
    missingId: {
      id = R.id.btnSendFeedback;
      MLongButton btnSendFeedback = rootView.findViewById(id);
      if (btnSendFeedback == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemMiddleListReviewBinding((LinearLayout) rootView, btnSendFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
