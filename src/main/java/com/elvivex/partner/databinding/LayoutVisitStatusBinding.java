/*
 * Binds a visit-status layout rooted at a VisitStatus view, holding a status description text and
 * a time-remaining text. inflate builds the tree, attaches it only on request, and passes the root
 * to bind, which casts the root and then requires both children.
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
import com.elvivex.partner.ui.customviews.VisitStatus;

public final class LayoutVisitStatusBinding implements ViewBinding {
  @NonNull
  private final VisitStatus rootView;

  /**
   * The root itself, so this field and rootView are the same object.
   */
  @NonNull
  public final VisitStatus statusContainer;

  @NonNull
  public final MTextView statusDescription;

  @NonNull
  public final MTextView timeRemaining;

  private LayoutVisitStatusBinding(@NonNull VisitStatus rootView,
      @NonNull VisitStatus statusContainer, @NonNull MTextView statusDescription,
      @NonNull MTextView timeRemaining) {
    this.rootView = rootView;
    this.statusContainer = statusContainer;
    this.statusDescription = statusDescription;
    this.timeRemaining = timeRemaining;
  }

  @Override
  @NonNull
  public VisitStatus getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisitStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no parent-derived layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisitStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_visit_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisitStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root that is not a VisitStatus throws
      // ClassCastException even when children are also missing.
      VisitStatus statusContainer = (VisitStatus) rootView;

      id = R.id.status_description;
      MTextView statusDescription = rootView.findViewById(id);
      if (statusDescription == null) {
        break missingId;
      }

      // Reached only when status_description was found; if both are missing, the message names
      // status_description.
      id = R.id.time_remaining;
      MTextView timeRemaining = rootView.findViewById(id);
      if (timeRemaining == null) {
        break missingId;
      }

      return new LayoutVisitStatusBinding((VisitStatus) rootView, statusContainer, statusDescription,
          timeRemaining);
    }
    // id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
