/*
 * Binds the number picker input layout. inflate creates the views, and bind looks up the number
 * picker under the root and keeps it with the root cast to the picker view. A missing number
 * picker makes bind throw a NullPointerException carrying the id's resource name instead of
 * returning.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.BotInputPickerView;

public final class LayoutBotInputPickerBinding implements ViewBinding {
  @NonNull
  private final BotInputPickerView rootView;

  @NonNull
  public final NumberPicker layoutBotPickerNumberpicker;

  private LayoutBotInputPickerBinding(@NonNull BotInputPickerView rootView,
      @NonNull NumberPicker layoutBotPickerNumberpicker) {
    this.rootView = rootView;
    this.layoutBotPickerNumberpicker = layoutBotPickerNumberpicker;
  }

  @Override
  @NonNull
  public BotInputPickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotInputPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBotInputPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. When attachToParent is true it must be
    // non-null, or addView below fails.
    View root = inflater.inflate(R.layout.layout_bot_input_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotInputPickerBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id.
    int id;
    // The break below leads past the return to the throw after this block.
    missingId: {
      NumberPicker layoutBotPickerNumberpicker = rootView.findViewById(R.id.layout_bot_picker_numberpicker);
      if (layoutBotPickerNumberpicker == null) {
        id = R.id.layout_bot_picker_numberpicker;
        break missingId;
      }

      return new LayoutBotInputPickerBinding((BotInputPickerView) rootView, layoutBotPickerNumberpicker);
    }
    // This line is reached only through the break above, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
