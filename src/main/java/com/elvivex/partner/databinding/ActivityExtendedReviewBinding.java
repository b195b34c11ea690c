/*
 * Binds the activity_extended_review layout. bind searches the inflated root for twenty-one views
 * by id, in a fixed order, and passes them with the root to a private constructor that stores them
 * in final fields. The inflate overloads create the view hierarchy and then call bind, so lookup
 * and failure reporting live in one place. If any view is missing, bind throws a
 * NullPointerException naming the first absent id rather than returning a partly filled binding.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MEditText;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextInput;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.customviews.SimpleRatingBar;

public final class ActivityExtendedReviewBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MLongButton btnSendFeedback;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final LinearLayout fullscreenContentControls;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MTextInput inputReview;

  @NonNull
  public final MTextView instruction1;

  @NonNull
  public final MTextView instruction2;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final MTextView neighborhood;

  @NonNull
  public final SimpleRatingBar rating;

  @NonNull
  public final ScrollView reviewScrollView;

  @NonNull
  public final MTextView street;

  @NonNull
  public final MEditText theReview;

  @NonNull
  public final MTextView title;

  @NonNull
  public final MTextView tvUserName;

  @NonNull
  public final MTextView tvUserRating;

  @NonNull
  public final RelativeLayout vAddress;

  @NonNull
  public final RelativeLayout vTime;

  @NonNull
  public final RelativeLayout vUser;

  @NonNull
  public final MTextView visitDate;

  @NonNull
  public final MTextView visitTime;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the stored fields
   * is null.
   */
  private ActivityExtendedReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MLongButton btnSendFeedback, @NonNull ImageView calendarIcon,
      @NonNull LinearLayout fullscreenContentControls, @NonNull ImageView image,
      @NonNull MTextInput inputReview, @NonNull MTextView instruction1,
      @NonNull MTextView instruction2, @NonNull ImageView ivAvatar, @NonNull MTextView neighborhood,
      @NonNull SimpleRatingBar rating, @NonNull ScrollView reviewScrollView,
      @NonNull MTextView street, @NonNull MEditText theReview, @NonNull MTextView title,
      @NonNull MTextView tvUserName, @NonNull MTextView tvUserRating,
      @NonNull RelativeLayout vAddress, @NonNull RelativeLayout vTime,
      @NonNull RelativeLayout vUser, @NonNull MTextView visitDate, @NonNull MTextView visitTime) {
    // Assignments only; no view is checked or changed here.
    this.rootView = rootView;
    this.btnSendFeedback = btnSendFeedback;
    this.calendarIcon = calendarIcon;
    this.fullscreenContentControls = fullscreenContentControls;
    this.image = image;
    this.inputReview = inputReview;
    this.instruction1 = instruction1;
    this.instruction2 = instruction2;
    this.ivAvatar = ivAvatar;
    this.neighborhood = neighborhood;
    this.rating = rating;
    this.reviewScrollView = reviewScrollView;
    this.street = street;
    this.theReview = theReview;
    this.title = title;
    this.tvUserName = tvUserName;
    this.tvUserRating = tvUserRating;
    this.vAddress = vAddress;
    this.vTime = vTime;
    this.vUser = vUser;
    this.visitDate = visitDate;
    this.visitTime = visitTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the view that was passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityExtendedReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtendedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. A true
    // attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_extended_review, parent, false);
    if (attachToParent) {
      // Added after inflation, so the view already carries layout params built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtendedReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this labelled block with break skips the return below. Control then falls through to
    // the error path, with id still holding the id of the failed lookup.
    missingId: {
      id = R.id.btnSendFeedback;
      // findViewById checks the root and its descendants. If the view found has another class,
      // this assignment throws ClassCastException and never reaches the null check.
      MLongButton btnSendFeedback = rootView.findViewById(id);
      if (btnSendFeedback == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      // Every later lookup follows the same three steps: set id, search, break on null.
      ImageView calendarIcon = rootView.findViewById(id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.fullscreen_content_controls;
      LinearLayout fullscreenContentControls = rootView.findViewById(id);
      if (fullscreenContentControls == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // inputReview (an MTextInput) and theReview (an MEditText) are separate ids, so the layout
      // must declare both.
      id = R.id.inputReview;
      MTextInput inputReview = rootView.findViewById(id);
      if (inputReview == null) {
        break missingId;
      }

      // Field names drop the underscores of the resource ids: instruction_1 becomes instruction1,
      // and fullscreen_content_controls becomes fullscreenContentControls.
      id = R.id.instruction_1;
      MTextView instruction1 = rootView.findViewById(id);
      if (instruction1 == null) {
        break missingId;
      }

      id = R.id.instruction_2;
      MTextView instruction2 = rootView.findViewById(id);
      if (instruction2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.neighborhood;
      MTextView neighborhood = rootView.findViewById(id);
      if (neighborhood == null) {
        break missingId;
      }

      // Lookup order fixes which id is reported. If rating and street were both absent, the block
      // stops here and names rating, never reaching street.
      id = R.id.rating;
      SimpleRatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.reviewScrollView;
      ScrollView reviewScrollView = rootView.findViewById(id);
      if (reviewScrollView == null) {
        break missingId;
      }

      id = R.id.street;
      MTextView street = rootView.findViewById(id);
      if (street == null) {
        break missingId;
      }

      id = R.id.theReview;
      MEditText theReview = rootView.findViewById(id);
      if (theReview == null) {
        break missingId;
      }

      id = R.id.title;
      MTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserRating;
      MTextView tvUserRating = rootView.findViewById(id);
      if (tvUserRating == null) {
        break missingId;
      }

      id = R.id.vAddress;
      RelativeLayout vAddress = rootView.findViewById(id);
      if (vAddress == null) {
        break missingId;
      }

      id = R.id.vTime;
      RelativeLayout vTime = rootView.findViewById(id);
      if (vTime == null) {
        break missingId;
      }

      id = R.id.vUser;
      RelativeLayout vUser = rootView.findViewById(id);
      if (vUser == null) {
        break missingId;
      }

      id = R.id.visitDate;
      MTextView visitDate = rootView.findViewById(id);
      if (visitDate == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all twenty-one views were found.
      id = R.id.visitTime;
      MTextView visitTime = rootView.findViewById(id);
      if (visitTime == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException. The
      // views are passed in constructor parameter order.
      return new ActivityExtendedReviewBinding((ConstraintLayout) rootView, btnSendFeedback,
          calendarIcon, fullscreenContentControls, image, inputReview, instruction1, instruction2,
          ivAvatar, neighborhood, rating, reviewScrollView, street, theReview, title, tvUserName,
          tvUserRating, vAddress, vTime, vUser, visitDate, visitTime);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.elvivex.partner:id/rating" when the rating view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A null rootView never gets here; it fails earlier with an NPE from the first findViewById
    // call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
