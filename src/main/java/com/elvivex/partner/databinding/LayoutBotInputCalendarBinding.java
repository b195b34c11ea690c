/*
 * Binds the calendar input layout to typed fields. inflate turns the layout resource into views
 * and hands the root to bind, which finds the date picker beneath it and keeps both in one
 * immutable object. getRoot returns the root as the calendar input view, so callers use that type
 * without a cast.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.BotInputCalendarView;

public final class LayoutBotInputCalendarBinding implements ViewBinding {
  @NonNull
  private final BotInputCalendarView rootView;

  @NonNull
  public final DatePicker layoutBotCalendarPicker;

  private LayoutBotInputCalendarBinding(@NonNull BotInputCalendarView rootView,
      @NonNull DatePicker layoutBotCalendarPicker) {
    this.rootView = rootView;
    this.layoutBotCalendarPicker = layoutBotCalendarPicker;
  }

  @Override
  @NonNull
  public BotInputCalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotInputCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBotInputCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply, and attaching is done by hand
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_bot_input_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotInputCalendarBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below.
    missingId: {
      DatePicker layoutBotCalendarPicker = rootView.findViewById(R.id.layout_bot_calendar_picker);
      if (layoutBotCalendarPicker == null) {
        id = R.id.layout_bot_calendar_picker;
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a BotInputCalendarView.
      return new LayoutBotInputCalendarBinding((BotInputCalendarView) rootView, layoutBotCalendarPicker);
    }
    // getResourceName gives the full name, such as
    // com.elvivex.partner:id/layout_bot_calendar_picker, rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
