/*
 * Binds the item_time_interval_not_available layout to typed fields: a title, two divider views
 * and a DisabledTimeInterval container, all under a RelativeLayout root. inflate builds the layout
 * and hands it to bind. bind can also wrap a view that was inflated elsewhere. An instance exists
 * only after every lookup has succeeded, so callers never see a null field.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.DisabledTimeInterval;
import com.elvivex.partner.ui.customviews.MTextView;

public final class ItemTimeIntervalNotAvailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final MTextView title;

  /**
   * Typed as the custom DisabledTimeInterval. If the view with id vContainer is of another class,
   * the assignment in bind fails with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final DisabledTimeInterval vContainer;

  @NonNull
  public final View vDividerVertical;

  private ItemTimeIntervalNotAvailableBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull MTextView title, @NonNull DisabledTimeInterval vContainer,
      @NonNull View vDividerVertical) {
    this.rootView = rootView;
    this.divider = divider;
    this.title = title;
    this.vContainer = vContainer;
    this.vDividerVertical = vDividerVertical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeIntervalNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets matching layout parameters; the add
   * happens separately and only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static ItemTimeIntervalNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_interval_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeIntervalNotAvailableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order divider, title, vContainer, vDividerVertical. A break exits at the
    // first miss, and id still holds that id. If both title and vContainer were absent, only title
    // would be reported.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      MTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vContainer;
      DisabledTimeInterval vContainer = rootView.findViewById(id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.vDividerVertical;
      View vDividerVertical = rootView.findViewById(id);
      if (vDividerVertical == null) {
        break missingId;
      }

      return new ItemTimeIntervalNotAvailableBinding((RelativeLayout) rootView, divider, title,
          vContainer, vDividerVertical);
    }
    // getResourceName turns the int id into its resource name, so the NullPointerException message
    // names the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
