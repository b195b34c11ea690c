/*
 * Binds the bot progress bar layout, whose root is a RelativeLayout. inflate builds the views, and
 * bind finds the filled frame and the gradient view beneath the root. Both must be present; a
 * missing one makes bind throw with its resource name instead of returning a binding.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;

public final class LayoutBotProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout botProgressBarFilled;

  /**
   * Typed as a plain View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View botProgressBarGradient;

  private LayoutBotProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout botProgressBarFilled, @NonNull View botProgressBarGradient) {
    this.rootView = rootView;
    this.botProgressBarFilled = botProgressBarFilled;
    this.botProgressBarGradient = botProgressBarGradient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unapplied and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBotProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_bot_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotProgressBarBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id.
    int id;
    missingId: {
      FrameLayout botProgressBarFilled = rootView.findViewById(R.id.bot_progress_bar_filled);
      if (botProgressBarFilled == null) {
        id = R.id.bot_progress_bar_filled;
        break missingId;
      }

      // This lookup runs only once the filled frame is found, so the frame's id is reported when
      // both are missing.
      View botProgressBarGradient = rootView.findViewById(R.id.bot_progress_bar_gradient);
      if (botProgressBarGradient == null) {
        id = R.id.bot_progress_bar_gradient;
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutBotProgressBarBinding((RelativeLayout) rootView, botProgressBarFilled,
          botProgressBarGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
