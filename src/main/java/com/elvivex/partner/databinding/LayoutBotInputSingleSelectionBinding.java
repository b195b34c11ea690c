/*
 * Wraps the single-selection input layout, whose root is the single-selection view itself and
 * which has no child fields. inflate builds the views, and bind checks and casts the root.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.BotInputSingleSelectionView;

public final class LayoutBotInputSingleSelectionBinding implements ViewBinding {
  @NonNull
  private final BotInputSingleSelectionView rootView;

  private LayoutBotInputSingleSelectionBinding(@NonNull BotInputSingleSelectionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BotInputSingleSelectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotInputSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means nothing is attached and the root's XML layout parameters are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBotInputSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its layout parameters apply. addView
    // then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bot_input_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotInputSingleSelectionBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBotInputSingleSelectionBinding((BotInputSingleSelectionView) rootView);
  }
}
