/*
 * Wraps the images upload input layout, whose root is the upload view itself. inflate builds the
 * views, and bind checks the root for null and casts it; there are no child views to look up.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.BotInputImagesUploadView;

public final class LayoutBotInputImagesUploadBinding implements ViewBinding {
  @NonNull
  private final BotInputImagesUploadView rootView;

  private LayoutBotInputImagesUploadBinding(@NonNull BotInputImagesUploadView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BotInputImagesUploadView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotInputImagesUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so XML layout parameters on the root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBotInputImagesUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without attaching, and addView below attaches only on
    // request. parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bot_input_images_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotInputImagesUploadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    return new LayoutBotInputImagesUploadBinding((BotInputImagesUploadView) rootView);
  }
}
