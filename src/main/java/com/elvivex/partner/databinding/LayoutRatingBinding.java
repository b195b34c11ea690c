/*
 * Wraps an inflated rating layout whose root is a RelativeLayout and exposes its one text view,
 * tv_rating, as a final field. Both inflate overloads end in bind, which looks the child up and
 * throws if it is absent, so a binding that is returned always has both references set.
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
import com.elvivex.partner.ui.customviews.MTextView;

public final class LayoutRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextView tvRating;

  private LayoutRatingBinding(@NonNull RelativeLayout rootView, @NonNull MTextView tvRating) {
    this.rootView = rootView;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the new root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // without adding it; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.tv_rating;
      MTextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new LayoutRatingBinding((RelativeLayout) rootView, tvRating);
    }
    // For a missing tv_rating, getResourceName yields the full resource name ending in
    // id/tv_rating, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
