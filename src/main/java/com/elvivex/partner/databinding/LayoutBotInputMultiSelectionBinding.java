/*
 * Wraps the multi-selection input layout as a typed binding whose only field is its root, the
 * multi-selection view. inflate creates the views, and bind checks and casts that root.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.BotInputMultiSelectionView;

public final class LayoutBotInputMultiSelectionBinding implements ViewBinding {
  @NonNull
  private final BotInputMultiSelectionView rootView;

  private LayoutBotInputMultiSelectionBinding(@NonNull BotInputMultiSelectionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BotInputMultiSelectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotInputMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's XML layout parameters are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBotInputMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout parameters here. Attaching happens below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_bot_input_multi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotInputMultiSelectionBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBotInputMultiSelectionBinding((BotInputMultiSelectionView) rootView);
  }
}
