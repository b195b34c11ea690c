/*
 * Binds the item_profile_review layout, a RelativeLayout root with a profile ImageView, an
 * identification RelativeLayout and two MTextViews, for name and text. Each inflate path inflates
 * the layout detached, optionally attaches it, and passes the root to bind. bind finds each child
 * by id under the root, in the order image, identification, name, text. It builds the binding only
 * when all four are present and otherwise throws with the resource name of the first missing id.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

public final class ItemProfileReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageProfile;

  /**
   * A child found by id, not the root; getRoot and this field are different objects.
   */
  @NonNull
  public final RelativeLayout reviewIdentification;

  @NonNull
  public final MTextView tvReviewName;

  @NonNull
  public final MTextView tvReviewText;

  private ItemProfileReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageProfile, @NonNull RelativeLayout reviewIdentification,
      @NonNull MTextView tvReviewName, @NonNull MTextView tvReviewText) {
    this.rootView = rootView;
    this.imageProfile = imageProfile;
    this.reviewIdentification = reviewIdentification;
    this.tvReviewName = tvReviewName;
    this.tvReviewText = tvReviewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the layout root instead of parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.item_profile_review, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.image_profile;
      ImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.review_identification;
      // If this id belongs to a view that is not a RelativeLayout, the typed assignment throws
      // ClassCastException rather than reaching the missing-id path.
      RelativeLayout reviewIdentification = rootView.findViewById(id);
      if (reviewIdentification == null) {
        break missingId;
      }

      id = R.id.tv_review_name;
      MTextView tvReviewName = rootView.findViewById(id);
      if (tvReviewName == null) {
        break missingId;
      }

      id = R.id.tv_review_text;
      // Example: with image, identification and name present but no text view, the break leaves id
      // at R.id.tv_review_text.
      MTextView tvReviewText = rootView.findViewById(id);
      if (tvReviewText == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens last, after all four children are confirmed
      // present.
      return new ItemProfileReviewBinding((RelativeLayout) rootView, imageProfile,
          reviewIdentification, tvReviewName, tvReviewText);
    }
    // getResourceName turns the saved int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
