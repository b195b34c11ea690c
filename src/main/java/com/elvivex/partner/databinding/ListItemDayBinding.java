/*
 * Inflates or binds the day list row: a LinearLayout root that holds a date text and a title text.
 * The root is exposed twice, as getRoot and as the container field. Both inflate overloads end in
 * bind. bind requires both text views and reports the first one missing.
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
import com.elvivex.partner.ui.customviews.MTextView;

public final class ListItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MTextView displayDate;

  @NonNull
  public final MTextView title;

  private ListItemDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull MTextView displayDate, @NonNull MTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.displayDate = displayDate;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the row is created detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below does, only for a true attachToParent, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDayBinding bind(@NonNull View rootView) {
    int id;
    // Inside the block the root is cast to LinearLayout before any lookup. A root of another type
    // therefore throws ClassCastException rather than the missing-ID error.
    missingId: {
      // The root layout itself is the container.
      LinearLayout container = (LinearLayout) rootView;

      // Date first, then title. If both are missing, only display_date is reported.
      id = R.id.display_date;
      MTextView displayDate = rootView.findViewById(id);
      if (displayDate == null) {
        break missingId;
      }

      id = R.id.title;
      MTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // container and the root are the same object, so getRoot() and container give the same view.
      return new ListItemDayBinding((LinearLayout) rootView, container, displayDate, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
