/*
 * Holds typed references to the profile header views: a profile image, first and last name labels,
 * a name container, a main container and four status tags. Inflation yields a LinearLayout root,
 * which bind searches for nine required IDs in a fixed order. The private constructor runs only
 * when every one is found, so each public field is non-null for the life of the instance. A
 * missing ID aborts with a NullPointerException that names the first absent resource.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

public final class LayoutProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView buildTrustTag;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout profileHeaderMainContainer;

  @NonNull
  public final MTextView trustedTag;

  @NonNull
  public final MTextView unverifiedTag;

  @NonNull
  public final MTextView userFirstName;

  @NonNull
  public final MTextView userLastName;

  @NonNull
  public final MTextView verifiedTag;

  private LayoutProfileHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView buildTrustTag, @NonNull ImageView imageProfile,
      @NonNull LinearLayout layoutName, @NonNull RelativeLayout profileHeaderMainContainer,
      @NonNull MTextView trustedTag, @NonNull MTextView unverifiedTag,
      @NonNull MTextView userFirstName, @NonNull MTextView userLastName,
      @NonNull MTextView verifiedTag) {
    this.rootView = rootView;
    this.buildTrustTag = buildTrustTag;
    this.imageProfile = imageProfile;
    this.layoutName = layoutName;
    this.profileHeaderMainContainer = profileHeaderMainContainer;
    this.trustedTag = trustedTag;
    this.unverifiedTag = unverifiedTag;
    this.userFirstName = userFirstName;
    this.userLastName = userLastName;
    this.verifiedTag = verifiedTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent, and attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added with addView afterwards.
    // That requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block can name the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.build_trust_tag;
      MTextView buildTrustTag = (MTextView) rootView.findViewById(id);
      if (buildTrustTag == null) {
        break missingId;
      }

      id = R.id.image_profile;
      ImageView imageProfile = (ImageView) rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = (LinearLayout) rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.profile_header_main_container;
      // Found by ID, not taken from the root. The root is a LinearLayout, so a RelativeLayout
      // under this ID is a separate view inside it.
      RelativeLayout profileHeaderMainContainer = (RelativeLayout) rootView.findViewById(id);
      if (profileHeaderMainContainer == null) {
        break missingId;
      }

      id = R.id.trusted_tag;
      MTextView trustedTag = (MTextView) rootView.findViewById(id);
      if (trustedTag == null) {
        break missingId;
      }

      id = R.id.unverified_tag;
      MTextView unverifiedTag = (MTextView) rootView.findViewById(id);
      if (unverifiedTag == null) {
        break missingId;
      }

      id = R.id.user_first_name;
      MTextView userFirstName = (MTextView) rootView.findViewById(id);
      if (userFirstName == null) {
        break missingId;
      }

      id = R.id.user_last_name;
      MTextView userLastName = (MTextView) rootView.findViewById(id);
      if (userLastName == null) {
        break missingId;
      }

      id = R.id.verified_tag;
      MTextView verifiedTag = (MTextView) rootView.findViewById(id);
      if (verifiedTag == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the view passed to bind is not a
      // LinearLayout, for example a view from a different layout.
      return new LayoutProfileHeaderBinding((LinearLayout) rootView, buildTrustTag, imageProfile,
          layoutName, profileHeaderMainContainer, trustedTag, unverifiedTag, userFirstName,
          userLastName, verifiedTag);
    }
    // The message uses the ID from the last assignment before the break. For example, if
    // user_first_name is missing, the message names user_first_name, and user_last_name and
    // verified_tag are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
