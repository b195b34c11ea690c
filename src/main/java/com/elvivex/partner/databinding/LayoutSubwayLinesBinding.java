/*
 * Binds a layout of two line badges, left and right, each a frame holding an image and an
 * auto-resizing text, inflated directly into a caller-supplied parent. The only inflate form
 * requires that parent, adds the layout's views into it and binds the parent itself, so getRoot
 * returns it. bind looks up six children in a fixed order and throws naming the first missing one.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MAutoResizeTextView;

import java.util.Objects;

public final class LayoutSubwayLinesBinding implements ViewBinding {
  /**
   * Any View works as the root; bind applies no cast to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout containerLeft;

  @NonNull
  public final FrameLayout containerRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final MAutoResizeTextView tvLeft;

  @NonNull
  public final MAutoResizeTextView tvRight;

  private LayoutSubwayLinesBinding(@NonNull View rootView, @NonNull FrameLayout containerLeft,
      @NonNull FrameLayout containerRight, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull MAutoResizeTextView tvLeft, @NonNull MAutoResizeTextView tvRight) {
    this.rootView = rootView;
    this.containerLeft = containerLeft;
    this.containerRight = containerRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubwayLinesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with the message "parent" before inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches into parent, so the inflater's return value is not used.
    inflater.inflate(R.layout.layout_subway_lines, parent);
    // Binding the parent means the lookups cover everything already inside it, not only the views
    // just added.
    return bind(parent);
  }

  @NonNull
  public static LayoutSubwayLinesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out keeps id at the failed lookup and skips the return below.
    missingId: {
      // Containers come first, then images, then texts; with ivRight and tvLeft both missing,
      // ivRight is the one reported.
      id = R.id.containerLeft;
      FrameLayout containerLeft = rootView.findViewById(id);
      if (containerLeft == null) {
        break missingId;
      }

      id = R.id.containerRight;
      FrameLayout containerRight = rootView.findViewById(id);
      if (containerRight == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      MAutoResizeTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      MAutoResizeTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new LayoutSubwayLinesBinding(rootView, containerLeft, containerRight, ivLeft, ivRight,
          tvLeft, tvRight);
    }
    // Resolves the stored id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
