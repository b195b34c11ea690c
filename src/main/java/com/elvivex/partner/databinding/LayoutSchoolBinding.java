/*
 * Binds a school-entry layout whose views are inflated straight into a caller-supplied parent, so
 * the parent itself becomes the binding's root. It keeps references to four containers, an arrow
 * icon, a separator, the name, grade, distance and website texts, and two auto-resizing score
 * texts. The only inflate variant requires a parent; bind then finds all twelve children by ID in
 * declaration order and throws on the first missing one, so every field of a returned binding is
 * non-null.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MAutoResizeTextView;
import com.elvivex.partner.ui.customviews.MTextView;

import java.util.Objects;

public final class LayoutSchoolBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it holds whatever parent the layout was added
   * to, or whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerIcon;

  @NonNull
  public final RelativeLayout containerText;

  @NonNull
  public final LinearLayout containerWebsite;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View separator;

  @NonNull
  public final MTextView tvDistance;

  @NonNull
  public final MTextView tvGrade;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MAutoResizeTextView tvOutOfTen;

  @NonNull
  public final MAutoResizeTextView tvScore;

  @NonNull
  public final MTextView tvWebsite;

  private LayoutSchoolBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout containerIcon, @NonNull RelativeLayout containerText,
      @NonNull LinearLayout containerWebsite, @NonNull ImageView ivArrow, @NonNull View separator,
      @NonNull MTextView tvDistance, @NonNull MTextView tvGrade, @NonNull MTextView tvName,
      @NonNull MAutoResizeTextView tvOutOfTen, @NonNull MAutoResizeTextView tvScore,
      @NonNull MTextView tvWebsite) {
    this.rootView = rootView;
    this.container = container;
    this.containerIcon = containerIcon;
    this.containerText = containerText;
    this.containerWebsite = containerWebsite;
    this.ivArrow = ivArrow;
    this.separator = separator;
    this.tvDistance = tvDistance;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvOutOfTen = tvOutOfTen;
    this.tvScore = tvScore;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed to inflate, not a view created from the layout.
    return rootView;
  }

  @NonNull
  public static LayoutSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message "parent" before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root adds the layout's views into parent itself,
    // which is why bind is handed parent rather than the return value.
    inflater.inflate(R.layout.layout_school, parent);
    // bind searches parent and all its descendants, so if parent already holds other views with
    // these IDs, findViewById returns whichever match it reaches first.
    return bind(parent);
  }

  @NonNull
  public static LayoutSchoolBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id left at that lookup, skipping the
    // constructor call.
    missingId: {
      // The order matters only for the error message: with containerIcon and tvWebsite both
      // absent, id stops at containerIcon and that name is reported.
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerIcon;
      LinearLayout containerIcon = rootView.findViewById(id);
      if (containerIcon == null) {
        break missingId;
      }

      id = R.id.containerText;
      RelativeLayout containerText = rootView.findViewById(id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.containerWebsite;
      LinearLayout containerWebsite = rootView.findViewById(id);
      if (containerWebsite == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      MTextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      MTextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOutOfTen;
      MAutoResizeTextView tvOutOfTen = rootView.findViewById(id);
      if (tvOutOfTen == null) {
        break missingId;
      }

      id = R.id.tvScore;
      MAutoResizeTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      MTextView tvWebsite = rootView.findViewById(id);
      if (tvWebsite == null) {
        break missingId;
      }

      // All twelve lookups succeeded; rootView is stored as it is, with no cast, because the root
      // field is typed View.
      return new LayoutSchoolBinding(rootView, container, containerIcon, containerText,
          containerWebsite, ivArrow, separator, tvDistance, tvGrade, tvName, tvOutOfTen, tvScore,
          tvWebsite);
    }
    // getResourceName turns the numeric id into its full name, ending in id/ and the entry name,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
