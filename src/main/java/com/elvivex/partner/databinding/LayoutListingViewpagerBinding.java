/*
 * Holds typed references to the views of the listing gallery layout: a RelativeLayout root with a
 * ViewPager, badges, a corner ribbon, a favorite icon, a page counter and three text labels. Both
 * inflate overloads create the view tree and hand its root to bind. bind looks up every required
 * child by ID and passes them all to the private constructor, so a finished instance never holds a
 * null view. A missing view stops binding with a NullPointerException that names its resource ID,
 * and the instance keeps view references only.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.CornerRibbon;
import com.elvivex.partner.ui.customviews.FavoriteIcon;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.customviews.PageCounterView;
import com.elvivex.partner.ui.customviews.ScoreBadge;
import com.elvivex.partner.ui.customviews.SearchBadge;

public final class LayoutListingViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerRibbon cornerRibbon;

  @NonNull
  public final FavoriteIcon favoriteIcon;

  @NonNull
  public final SearchBadge freshBadge;

  @NonNull
  public final ViewPager galleryViewPager;

  @NonNull
  public final SearchBadge hotBadge;

  /**
   * Not a separate child view: bind fills this with the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final PageCounterView propertyGallerySize;

  @NonNull
  public final ScoreBadge scoreBadge;

  @NonNull
  public final MTextView tvExclusive;

  @NonNull
  public final MTextView tvNewEntry;

  @NonNull
  public final MTextView tvToRent;

  @NonNull
  public final SearchBadge verifiedBadge;

  private LayoutListingViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerRibbon cornerRibbon, @NonNull FavoriteIcon favoriteIcon,
      @NonNull SearchBadge freshBadge, @NonNull ViewPager galleryViewPager,
      @NonNull SearchBadge hotBadge, @NonNull RelativeLayout layoutImage,
      @NonNull LinearLayout layoutTags, @NonNull PageCounterView propertyGallerySize,
      @NonNull ScoreBadge scoreBadge, @NonNull MTextView tvExclusive,
      @NonNull MTextView tvNewEntry, @NonNull MTextView tvToRent,
      @NonNull SearchBadge verifiedBadge) {
    this.rootView = rootView;
    this.cornerRibbon = cornerRibbon;
    this.favoriteIcon = favoriteIcon;
    this.freshBadge = freshBadge;
    this.galleryViewPager = galleryViewPager;
    this.hotBadge = hotBadge;
    this.layoutImage = layoutImage;
    this.layoutTags = layoutTags;
    this.propertyGallerySize = propertyGallerySize;
    this.scoreBadge = scoreBadge;
    this.tvExclusive = tvExclusive;
    this.tvNewEntry = tvNewEntry;
    this.tvToRent = tvToRent;
    this.verifiedBadge = verifiedBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListingViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListingViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, whatever attachToParent is; attaching is done below
    // with addView. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_listing_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListingViewpagerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the ID of the view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.corner_ribbon;
      // findViewById searches the root and its descendants. If the view under this ID has a
      // different class, the cast throws a ClassCastException instead of the missing-view error.
      CornerRibbon cornerRibbon = (CornerRibbon) rootView.findViewById(id);
      if (cornerRibbon == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      FavoriteIcon favoriteIcon = (FavoriteIcon) rootView.findViewById(id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.fresh_badge;
      SearchBadge freshBadge = (SearchBadge) rootView.findViewById(id);
      if (freshBadge == null) {
        break missingId;
      }

      id = R.id.gallery_view_pager;
      ViewPager galleryViewPager = (ViewPager) rootView.findViewById(id);
      if (galleryViewPager == null) {
        break missingId;
      }

      id = R.id.hot_badge;
      SearchBadge hotBadge = (SearchBadge) rootView.findViewById(id);
      if (hotBadge == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so it can never be reported as missing, but a
      // root that is not a RelativeLayout fails with a ClassCastException.
      RelativeLayout layoutImage = (RelativeLayout) rootView;

      id = R.id.layout_tags;
      LinearLayout layoutTags = (LinearLayout) rootView.findViewById(id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.property_gallery_size;
      PageCounterView propertyGallerySize = (PageCounterView) rootView.findViewById(id);
      if (propertyGallerySize == null) {
        break missingId;
      }

      id = R.id.score_badge;
      ScoreBadge scoreBadge = (ScoreBadge) rootView.findViewById(id);
      if (scoreBadge == null) {
        break missingId;
      }

      id = R.id.tvExclusive;
      MTextView tvExclusive = (MTextView) rootView.findViewById(id);
      if (tvExclusive == null) {
        break missingId;
      }

      id = R.id.tvNewEntry;
      MTextView tvNewEntry = (MTextView) rootView.findViewById(id);
      if (tvNewEntry == null) {
        break missingId;
      }

      id = R.id.tvToRent;
      MTextView tvToRent = (MTextView) rootView.findViewById(id);
      if (tvToRent == null) {
        break missingId;
      }

      id = R.id.verified_badge;
      SearchBadge verifiedBadge = (SearchBadge) rootView.findViewById(id);
      if (verifiedBadge == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The root is passed twice, once as
      // rootView and once as layoutImage.
      return new LayoutListingViewpagerBinding((RelativeLayout) rootView, cornerRibbon,
          favoriteIcon, freshBadge, galleryViewPager, hotBadge, layoutImage, layoutTags,
          propertyGallerySize, scoreBadge, tvExclusive, tvNewEntry, tvToRent, verifiedBadge);
    }
    // Lookups run in a fixed order and the first failure wins. If both fresh_badge and hot_badge
    // are absent, only fresh_badge is named, as a full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
