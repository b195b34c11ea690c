/*
 * Binds the slider input layout. inflate builds its views, and bind finds the label text view and
 * the range seek bar beneath the root, then stores them with the root cast to the slider type. The
 * lookups run in order, and the first one that fails ends binding with an exception naming its id.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.CustomRangeSeekBar;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.BotInputSlider;

public final class LayoutBotInputSliderBinding implements ViewBinding {
  @NonNull
  private final BotInputSlider rootView;

  @NonNull
  public final MTextView layoutBotInputSliderLabel;

  @NonNull
  public final CustomRangeSeekBar layoutBotInputSliderRange;

  private LayoutBotInputSliderBinding(@NonNull BotInputSlider rootView,
      @NonNull MTextView layoutBotInputSliderLabel,
      @NonNull CustomRangeSeekBar layoutBotInputSliderRange) {
    this.rootView = rootView;
    this.layoutBotInputSliderLabel = layoutBotInputSliderLabel;
    this.layoutBotInputSliderRange = layoutBotInputSliderRange;
  }

  @Override
  @NonNull
  public BotInputSlider getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotInputSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBotInputSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_bot_input_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotInputSliderBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id.
    int id;
    missingId: {
      // findViewById searches every descendant of the root, not only its direct children.
      MTextView layoutBotInputSliderLabel = rootView.findViewById(R.id.layout_bot_input_slider_label);
      if (layoutBotInputSliderLabel == null) {
        id = R.id.layout_bot_input_slider_label;
        break missingId;
      }

      // This lookup runs only once the label is found, so when both views are missing only the
      // label's id is reported.
      CustomRangeSeekBar layoutBotInputSliderRange = rootView.findViewById(R.id.layout_bot_input_slider_range);
      if (layoutBotInputSliderRange == null) {
        id = R.id.layout_bot_input_slider_range;
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a BotInputSlider.
      return new LayoutBotInputSliderBinding((BotInputSlider) rootView, layoutBotInputSliderLabel,
          layoutBotInputSliderRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
