/*
 * Binds a layout whose root is a ListingHeaderView. Most children become typed final fields, and
 * two other kinds are handled differently. The layout_rating child is wrapped in its own
 * LayoutRatingBinding, and the two ViewStub children are held as the stubs themselves. Both
 * inflate overloads inflate without attaching, add the root to parent only when asked, then call
 * bind. bind looks up every child by id in a fixed order, casts the root for the container field,
 * and throws NullPointerException naming the first id it cannot find. The nested rating bind runs
 * only after every earlier lookup succeeded.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.ListingHeaderView;
import com.elvivex.partner.ui.customviews.MTextView;

public final class LayoutListingHeaderCustomViewBinding implements ViewBinding {
  @NonNull
  private final ListingHeaderView rootView;

  @NonNull
  public final MTextView address;

  @NonNull
  public final RelativeLayout avatar;

  /**
   * Same object as rootView, taken by casting the root in bind, so its type is the root's own
   * class rather than a generic layout.
   */
  @NonNull
  public final ListingHeaderView container;

  @NonNull
  public final RelativeLayout containerMetro;

  @NonNull
  public final LinearLayout containerMetroIcons;

  @NonNull
  public final MTextView district;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ImageView ivMetro1;

  @NonNull
  public final ImageView ivMetro2;

  @NonNull
  public final ImageView ivMetro3;

  @NonNull
  public final ImageView ivMetro4;

  @NonNull
  public final RelativeLayout layoutAdress;

  /**
   * A binding rather than a View. The rating layout's children are reached through its fields, and
   * its getRoot is the view with id layout_rating.
   */
  @NonNull
  public final LayoutRatingBinding layoutRating;

  /**
   * This and listingViewpager hold the ViewStub objects found at bind time, not whatever view a
   * stub inflates into later.
   */
  @NonNull
  public final ViewStub listingPictures;

  @NonNull
  public final ViewStub listingViewpager;

  @NonNull
  public final MTextView price;

  @NonNull
  public final MTextView tvMetroDistance;

  @NonNull
  public final MTextView tvMonthLabel;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final FrameLayout vAddressContainer;

  /**
   * Private, so instances come only from bind, after every lookup and the nested rating bind have
   * finished.
   */
  private LayoutListingHeaderCustomViewBinding(@NonNull ListingHeaderView rootView,
      @NonNull MTextView address, @NonNull RelativeLayout avatar,
      @NonNull ListingHeaderView container, @NonNull RelativeLayout containerMetro,
      @NonNull LinearLayout containerMetroIcons, @NonNull MTextView district,
      @NonNull FrameLayout header, @NonNull ImageView imageProfile, @NonNull ImageView ivMetro1,
      @NonNull ImageView ivMetro2, @NonNull ImageView ivMetro3, @NonNull ImageView ivMetro4,
      @NonNull RelativeLayout layoutAdress, @NonNull LayoutRatingBinding layoutRating,
      @NonNull ViewStub listingPictures, @NonNull ViewStub listingViewpager,
      @NonNull MTextView price, @NonNull MTextView tvMetroDistance,
      @NonNull MTextView tvMonthLabel, @NonNull MTextView tvName,
      @NonNull FrameLayout vAddressContainer) {
    this.rootView = rootView;
    this.address = address;
    this.avatar = avatar;
    this.container = container;
    this.containerMetro = containerMetro;
    this.containerMetroIcons = containerMetroIcons;
    this.district = district;
    this.header = header;
    this.imageProfile = imageProfile;
    this.ivMetro1 = ivMetro1;
    this.ivMetro2 = ivMetro2;
    this.ivMetro3 = ivMetro3;
    this.ivMetro4 = ivMetro4;
    this.layoutAdress = layoutAdress;
    this.layoutRating = layoutRating;
    this.listingPictures = listingPictures;
    this.listingViewpager = listingViewpager;
    this.price = price;
    this.tvMetroDistance = tvMetroDistance;
    this.tvMonthLabel = tvMonthLabel;
    this.tvName = tvName;
    this.vAddressContainer = vAddressContainer;
  }

  @Override
  @NonNull
  public ListingHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListingHeaderCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no parent-supplied layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListingHeaderCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here borrows parent's layout params without adding the root. Attaching happens below,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_listing_header_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListingHeaderCustomViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break out of this block leaves id on the missing
    // view. Later lookups, including the nested rating bind, are skipped.
    missingId: {
      id = R.id.address;
      MTextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.avatar;
      RelativeLayout avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // No lookup is needed because the root is reused. A root that is not a ListingHeaderView
      // throws ClassCastException here, after address and avatar were found.
      ListingHeaderView container = (ListingHeaderView) rootView;

      id = R.id.containerMetro;
      RelativeLayout containerMetro = rootView.findViewById(id);
      if (containerMetro == null) {
        break missingId;
      }

      id = R.id.containerMetroIcons;
      LinearLayout containerMetroIcons = rootView.findViewById(id);
      if (containerMetroIcons == null) {
        break missingId;
      }

      id = R.id.district;
      MTextView district = rootView.findViewById(id);
      if (district == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_profile;
      ImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      // All four metro images are looked up separately and each is required. A layout with only
      // some of them fails at the first absent one.
      id = R.id.ivMetro1;
      ImageView ivMetro1 = rootView.findViewById(id);
      if (ivMetro1 == null) {
        break missingId;
      }

      id = R.id.ivMetro2;
      ImageView ivMetro2 = rootView.findViewById(id);
      if (ivMetro2 == null) {
        break missingId;
      }

      id = R.id.ivMetro3;
      ImageView ivMetro3 = rootView.findViewById(id);
      if (ivMetro3 == null) {
        break missingId;
      }

      id = R.id.ivMetro4;
      ImageView ivMetro4 = rootView.findViewById(id);
      if (ivMetro4 == null) {
        break missingId;
      }

      id = R.id.layout_adress;
      RelativeLayout layoutAdress = rootView.findViewById(id);
      if (layoutAdress == null) {
        break missingId;
      }

      id = R.id.layout_rating;
      // Found as a plain View, because it is only passed on to the nested binding below.
      View layoutRating = rootView.findViewById(id);
      if (layoutRating == null) {
        break missingId;
      }
      // The nested bind uses layout_rating as its root, so its lookups stay inside that subtree.
      // Anything it throws propagates out of this bind unchanged.
      LayoutRatingBinding binding_layoutRating = LayoutRatingBinding.bind(layoutRating);

      id = R.id.listing_pictures;
      // Found as a ViewStub, so this stub must still be in the hierarchy when bind runs.
      ViewStub listingPictures = rootView.findViewById(id);
      if (listingPictures == null) {
        break missingId;
      }

      id = R.id.listing_viewpager;
      ViewStub listingViewpager = rootView.findViewById(id);
      if (listingViewpager == null) {
        break missingId;
      }

      id = R.id.price;
      MTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvMetroDistance;
      MTextView tvMetroDistance = rootView.findViewById(id);
      if (tvMetroDistance == null) {
        break missingId;
      }

      id = R.id.tvMonthLabel;
      MTextView tvMonthLabel = rootView.findViewById(id);
      if (tvMonthLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vAddressContainer;
      FrameLayout vAddressContainer = rootView.findViewById(id);
      if (vAddressContainer == null) {
        break missingId;
      }

      // rootView is cast again here, and the same object is passed as container.
      return new LayoutListingHeaderCustomViewBinding((ListingHeaderView) rootView, address, avatar,
          container, containerMetro, containerMetroIcons, district, header, imageProfile, ivMetro1,
          ivMetro2, ivMetro3, ivMetro4, layoutAdress, binding_layoutRating, listingPictures,
          listingViewpager, price, tvMetroDistance, tvMonthLabel, tvName, vAddressContainer);
    }
    // Example: if every view up to layout_adress is present and layout_rating is missing, id is
    // R.id.layout_rating. The message then ends with its package:id/layout_rating name, and
    // LayoutRatingBinding.bind is never called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
