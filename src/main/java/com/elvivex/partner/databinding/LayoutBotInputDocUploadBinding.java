/*
 * Wraps the document upload input layout, whose root is the upload view itself and which has no
 * child fields. inflate builds the views and passes the root to bind, which only checks it and
 * casts it.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.BotInputDocUploadView;

public final class LayoutBotInputDocUploadBinding implements ViewBinding {
  @NonNull
  private final BotInputDocUploadView rootView;

  private LayoutBotInputDocUploadBinding(@NonNull BotInputDocUploadView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BotInputDocUploadView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotInputDocUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters are dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBotInputDocUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its layout parameters apply. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bot_input_doc_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotInputDocUploadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is any other view type.
    return new LayoutBotInputDocUploadBinding((BotInputDocUploadView) rootView);
  }
}
