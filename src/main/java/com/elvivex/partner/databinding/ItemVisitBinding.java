/*
 * Binds the item_visit row layout, rooted at a LinearLayout, to typed fields. The fields cover the
 * action buttons, the avatar and time images, the day, hour, fee, user and visitor texts, the
 * verification tags, and the containers that group them. inflate creates the layout and hands it
 * to bind. bind finds each view by id in a fixed order and wraps the included status layout in its
 * own binding. It constructs the instance only when all 28 lookups succeed, so removing or
 * retyping any of these ids in the layout makes every bind of this row throw.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextView;

public final class ItemVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MLongButton btnApplyToRent;

  /**
   * Unlike the other btn fields, this one is typed MTextView rather than MLongButton, so it offers
   * only MTextView methods.
   */
  @NonNull
  public final MTextView btnEdit;

  @NonNull
  public final MLongButton btnNegative;

  @NonNull
  public final MLongButton btnPositive;

  @NonNull
  public final MLongButton btnReplyRequest;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTime;

  /**
   * The Java name is the camel-case form of the layout id trusted_tag. unverifiedTag and
   * verifiedTag follow the same pattern, so searching the layout file needs the underscored ids.
   */
  @NonNull
  public final MTextView trustedTag;

  @NonNull
  public final MTextView tvCall;

  @NonNull
  public final MTextView tvDay;

  @NonNull
  public final MTextView tvHour;

  @NonNull
  public final MTextView tvRentFee;

  @NonNull
  public final MTextView tvTimeOrIntervalCount;

  @NonNull
  public final MTextView tvUserName;

  @NonNull
  public final MTextView tvUserRating;

  @NonNull
  public final MTextView tvVisitorsCountLabel;

  @NonNull
  public final MTextView tvVisitorsCountValue;

  @NonNull
  public final MTextView unverifiedTag;

  @NonNull
  public final ConstraintLayout vBottomBtns;

  @NonNull
  public final LinearLayout vHours;

  @NonNull
  public final RelativeLayout vPis;

  @NonNull
  public final FrameLayout vRightContainer;

  @NonNull
  public final View vSeparator;

  /**
   * Holds the binding of the included status layout, not the view found under R.id.vStatus. Its
   * inner views are reached through this nested binding.
   */
  @NonNull
  public final LayoutVisitStatusBinding vStatus;

  @NonNull
  public final LinearLayout vStatusContainer;

  @NonNull
  public final RelativeLayout vUser;

  @NonNull
  public final LinearLayout vVisitsCountContainer;

  @NonNull
  public final MTextView verifiedTag;

  /**
   * Private, so instances come only from bind, after every view has been found. All fields are
   * final and set once here.
   */
  private ItemVisitBinding(@NonNull LinearLayout rootView, @NonNull MLongButton btnApplyToRent,
      @NonNull MTextView btnEdit, @NonNull MLongButton btnNegative,
      @NonNull MLongButton btnPositive, @NonNull MLongButton btnReplyRequest,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivTime, @NonNull MTextView trustedTag,
      @NonNull MTextView tvCall, @NonNull MTextView tvDay, @NonNull MTextView tvHour,
      @NonNull MTextView tvRentFee, @NonNull MTextView tvTimeOrIntervalCount,
      @NonNull MTextView tvUserName, @NonNull MTextView tvUserRating,
      @NonNull MTextView tvVisitorsCountLabel, @NonNull MTextView tvVisitorsCountValue,
      @NonNull MTextView unverifiedTag, @NonNull ConstraintLayout vBottomBtns,
      @NonNull LinearLayout vHours, @NonNull RelativeLayout vPis,
      @NonNull FrameLayout vRightContainer, @NonNull View vSeparator,
      @NonNull LayoutVisitStatusBinding vStatus, @NonNull LinearLayout vStatusContainer,
      @NonNull RelativeLayout vUser, @NonNull LinearLayout vVisitsCountContainer,
      @NonNull MTextView verifiedTag) {
    this.rootView = rootView;
    this.btnApplyToRent = btnApplyToRent;
    this.btnEdit = btnEdit;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.btnReplyRequest = btnReplyRequest;
    this.ivAvatar = ivAvatar;
    this.ivTime = ivTime;
    this.trustedTag = trustedTag;
    this.tvCall = tvCall;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvRentFee = tvRentFee;
    this.tvTimeOrIntervalCount = tvTimeOrIntervalCount;
    this.tvUserName = tvUserName;
    this.tvUserRating = tvUserRating;
    this.tvVisitorsCountLabel = tvVisitorsCountLabel;
    this.tvVisitorsCountValue = tvVisitorsCountValue;
    this.unverifiedTag = unverifiedTag;
    this.vBottomBtns = vBottomBtns;
    this.vHours = vHours;
    this.vPis = vPis;
    this.vRightContainer = vRightContainer;
    this.vSeparator = vSeparator;
    this.vStatus = vStatus;
    this.vStatusContainer = vStatusContainer;
    this.vUser = vUser;
    this.vVisitsCountContainer = vVisitsCountContainer;
    this.verifiedTag = verifiedTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so the row gets layout
   * parameters suited to parent without being added. The explicit add happens only when
   * attachToParent is true, so parent must be non-null then; list adapters usually pass false.
   */
  @NonNull
  public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so a break leaves it naming the first view that was not
    // found. For example, if all views up to tvCall are present but tvDay is absent, the loop
    // stops at the tenth lookup and the exception names R.id.tvDay, even if later views are also
    // missing.
    missingId: {
      id = R.id.btnApplyToRent;
      MLongButton btnApplyToRent = rootView.findViewById(id);
      if (btnApplyToRent == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MTextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      MLongButton btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MLongButton btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btnReplyRequest;
      MLongButton btnReplyRequest = rootView.findViewById(id);
      if (btnReplyRequest == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.trusted_tag;
      MTextView trustedTag = rootView.findViewById(id);
      if (trustedTag == null) {
        break missingId;
      }

      // findViewById searches the root and all of its descendants, so these ids only need to exist
      // somewhere in the row's view tree, not as direct children.
      id = R.id.tvCall;
      MTextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvDay;
      MTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHour;
      MTextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvRentFee;
      MTextView tvRentFee = rootView.findViewById(id);
      if (tvRentFee == null) {
        break missingId;
      }

      id = R.id.tvTimeOrIntervalCount;
      MTextView tvTimeOrIntervalCount = rootView.findViewById(id);
      if (tvTimeOrIntervalCount == null) {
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

      id = R.id.tvVisitorsCountLabel;
      MTextView tvVisitorsCountLabel = rootView.findViewById(id);
      if (tvVisitorsCountLabel == null) {
        break missingId;
      }

      id = R.id.tvVisitorsCountValue;
      MTextView tvVisitorsCountValue = rootView.findViewById(id);
      if (tvVisitorsCountValue == null) {
        break missingId;
      }

      id = R.id.unverified_tag;
      MTextView unverifiedTag = rootView.findViewById(id);
      if (unverifiedTag == null) {
        break missingId;
      }

      id = R.id.vBottomBtns;
      ConstraintLayout vBottomBtns = rootView.findViewById(id);
      if (vBottomBtns == null) {
        break missingId;
      }

      id = R.id.vHours;
      LinearLayout vHours = rootView.findViewById(id);
      if (vHours == null) {
        break missingId;
      }

      id = R.id.vPis;
      RelativeLayout vPis = rootView.findViewById(id);
      if (vPis == null) {
        break missingId;
      }

      id = R.id.vRightContainer;
      FrameLayout vRightContainer = rootView.findViewById(id);
      if (vRightContainer == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // The included layout's root must itself carry the id vStatus for this lookup to succeed.
      id = R.id.vStatus;
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }
      // The found view is wrapped by the nested binding's bind, which runs before vStatusContainer
      // is looked up. Any failure inside that bind surfaces from here rather than from this
      // method's own missing-id path.
      LayoutVisitStatusBinding binding_vStatus = LayoutVisitStatusBinding.bind(vStatus);

      id = R.id.vStatusContainer;
      LinearLayout vStatusContainer = rootView.findViewById(id);
      if (vStatusContainer == null) {
        break missingId;
      }

      id = R.id.vUser;
      RelativeLayout vUser = rootView.findViewById(id);
      if (vUser == null) {
        break missingId;
      }

      id = R.id.vVisitsCountContainer;
      LinearLayout vVisitsCountContainer = rootView.findViewById(id);
      if (vVisitsCountContainer == null) {
        break missingId;
      }

      id = R.id.verified_tag;
      MTextView verifiedTag = rootView.findViewById(id);
      if (verifiedTag == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout, otherwise this cast throws a ClassCastException
      // after all lookups have succeeded. vStatus is passed as the nested binding, matching the
      // field type.
      return new ItemVisitBinding((LinearLayout) rootView, btnApplyToRent, btnEdit, btnNegative,
          btnPositive, btnReplyRequest, ivAvatar, ivTime, trustedTag, tvCall, tvDay, tvHour,
          tvRentFee, tvTimeOrIntervalCount, tvUserName, tvUserRating, tvVisitorsCountLabel,
          tvVisitorsCountValue, unverifiedTag, vBottomBtns, vHours, vPis, vRightContainer, vSeparator,
          binding_vStatus, vStatusContainer, vUser, vVisitsCountContainer, verifiedTag);
    }
    // Reached only through a break. getResourceName converts the int id into its resource name, so
    // the message says which view is missing rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
