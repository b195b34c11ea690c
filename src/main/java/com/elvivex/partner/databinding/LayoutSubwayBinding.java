/*
 * Binds a subway-station entry whose layout is inflated directly into a caller-supplied parent,
 * which makes that parent the root. bind resolves nine children by ID: three RelativeLayout
 * containers, a LinearLayout lines container, an arrow, a separator, and the name, distance and
 * duration texts. A missing child stops the sequence and throws with that child's resource name,
 * so a returned binding has every field set.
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
import com.elvivex.partner.ui.customviews.MTextView;

import java.util.Objects;

public final class LayoutSubwayBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate or the view given to bind, hence the plain View type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout containerLines;

  @NonNull
  public final RelativeLayout containerMain;

  @NonNull
  public final RelativeLayout containerText;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View separator;

  @NonNull
  public final MTextView tvDistance;

  @NonNull
  public final MTextView tvDuration;

  @NonNull
  public final MTextView tvName;

  private LayoutSubwayBinding(@NonNull View rootView, @NonNull RelativeLayout container,
      @NonNull LinearLayout containerLines, @NonNull RelativeLayout containerMain,
      @NonNull RelativeLayout containerText, @NonNull ImageView ivArrow, @NonNull View separator,
      @NonNull MTextView tvDistance, @NonNull MTextView tvDuration, @NonNull MTextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.containerLines = containerLines;
    this.containerMain = containerMain;
    this.containerText = containerText;
    this.ivArrow = ivArrow;
    this.separator = separator;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubwayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException labelled "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the inflater adds the layout's views into parent and returns parent,
    // so parent is what gets bound.
    inflater.inflate(R.layout.layout_subway, parent);
    // findViewById on parent also matches any existing descendants that carry the same IDs, and it
    // returns the first one it meets.
    return bind(parent);
  }

  @NonNull
  public static LayoutSubwayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the lookup that returned null.
    missingId: {
      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // A view under containerLines that is not a LinearLayout throws ClassCastException on
      // assignment instead of reaching the missing-view message.
      id = R.id.containerLines;
      LinearLayout containerLines = rootView.findViewById(id);
      if (containerLines == null) {
        break missingId;
      }

      id = R.id.containerMain;
      RelativeLayout containerMain = rootView.findViewById(id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.containerText;
      RelativeLayout containerText = rootView.findViewById(id);
      if (containerText == null) {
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

      id = R.id.tvDuration;
      MTextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // No cast of rootView is needed because the root field is typed View.
      return new LayoutSubwayBinding(rootView, container, containerLines, containerMain,
          containerText, ivArrow, separator, tvDistance, tvDuration, tvName);
    }
    // For a missing tvDuration, the exception message ends with id/tvDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
