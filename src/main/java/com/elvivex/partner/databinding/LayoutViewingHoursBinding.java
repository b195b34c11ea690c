/*
 * Binds a viewing-hours layout whose root is a RequestHoursView containing a TagView for the hours
 * and a day text. inflate builds the tree, attaches it only on request, and passes the root to
 * bind, which looks up the two children first and only then casts the root.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.customviews.RequestHoursView;

import me.kaede.tagview.TagView;

public final class LayoutViewingHoursBinding implements ViewBinding {
  @NonNull
  private final RequestHoursView rootView;

  @NonNull
  public final TagView tagviewHours;

  @NonNull
  public final MTextView tvDay;

  /**
   * Same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final RequestHoursView viewingsHours;

  private LayoutViewingHoursBinding(@NonNull RequestHoursView rootView,
      @NonNull TagView tagviewHours, @NonNull MTextView tvDay,
      @NonNull RequestHoursView viewingsHours) {
    this.rootView = rootView;
    this.tagviewHours = tagviewHours;
    this.tvDay = tvDay;
    this.viewingsHours = viewingsHours;
  }

  @Override
  @NonNull
  public RequestHoursView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewingHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_viewing_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewingHoursBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // A view under tagview_hours that is not a TagView throws ClassCastException on assignment.
      id = R.id.tagview_hours;
      TagView tagviewHours = rootView.findViewById(id);
      if (tagviewHours == null) {
        break missingId;
      }

      id = R.id.tv_day;
      MTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      // This cast runs after both lookups, so a missing child is reported first, and a root of the
      // wrong type that has both children throws ClassCastException here.
      RequestHoursView viewingsHours = (RequestHoursView) rootView;

      return new LayoutViewingHoursBinding((RequestHoursView) rootView, tagviewHours, tvDay,
          viewingsHours);
    }
    // id is tagview_hours or tv_day, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
