/*
 * Holds typed references to the property picture card: a RelativeLayout root with a favorite icon,
 * a trash icon, a corner ribbon, a score badge, four search badges and a tag container. Both
 * inflate overloads build the tree from the same layout and defer to bind, which checks nine IDs
 * in order before constructing the binding. Every public field is therefore non-null. A missing
 * view yields a NullPointerException naming the first absent ID, while a view of the wrong class
 * yields a ClassCastException instead.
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
import com.elvivex.partner.ui.customviews.CornerRibbon;
import com.elvivex.partner.ui.customviews.FavoriteIcon;
import com.elvivex.partner.ui.customviews.ScoreBadge;
import com.elvivex.partner.ui.customviews.SearchBadge;

public final class LayoutPropertyPicturesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FavoriteIcon favoriteIcon;

  @NonNull
  public final SearchBadge freshBadge;

  @NonNull
  public final SearchBadge hotBadge;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final SearchBadge matchBadge;

  @NonNull
  public final CornerRibbon ribbonCollageView;

  @NonNull
  public final ScoreBadge scoreBadge;

  @NonNull
  public final ImageView trashIcon;

  @NonNull
  public final SearchBadge verifiedBadge;

  private LayoutPropertyPicturesBinding(@NonNull RelativeLayout rootView,
      @NonNull FavoriteIcon favoriteIcon, @NonNull SearchBadge freshBadge,
      @NonNull SearchBadge hotBadge, @NonNull LinearLayout layoutTags,
      @NonNull SearchBadge matchBadge, @NonNull CornerRibbon ribbonCollageView,
      @NonNull ScoreBadge scoreBadge, @NonNull ImageView trashIcon,
      @NonNull SearchBadge verifiedBadge) {
    this.rootView = rootView;
    this.favoriteIcon = favoriteIcon;
    this.freshBadge = freshBadge;
    this.hotBadge = hotBadge;
    this.layoutTags = layoutTags;
    this.matchBadge = matchBadge;
    this.ribbonCollageView = ribbonCollageView;
    this.scoreBadge = scoreBadge;
    this.trashIcon = trashIcon;
    this.verifiedBadge = verifiedBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPropertyPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropertyPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so this method, not the inflater, decides on
    // attaching. A true flag with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.layout_property_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropertyPicturesBinding bind(@NonNull View rootView) {
    // Set just before each findViewById, so after a break it holds exactly the ID whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.favorite_icon;
      // findViewById returns the first match in the root's subtree, so if the layout repeats
      // favorite_icon, whichever view is found first is bound.
      FavoriteIcon favoriteIcon = (FavoriteIcon) rootView.findViewById(id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.fresh_badge;
      SearchBadge freshBadge = (SearchBadge) rootView.findViewById(id);
      if (freshBadge == null) {
        break missingId;
      }

      id = R.id.hot_badge;
      SearchBadge hotBadge = (SearchBadge) rootView.findViewById(id);
      if (hotBadge == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      LinearLayout layoutTags = (LinearLayout) rootView.findViewById(id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.match_badge;
      SearchBadge matchBadge = (SearchBadge) rootView.findViewById(id);
      if (matchBadge == null) {
        break missingId;
      }

      id = R.id.ribbon_collage_view;
      CornerRibbon ribbonCollageView = (CornerRibbon) rootView.findViewById(id);
      if (ribbonCollageView == null) {
        break missingId;
      }

      id = R.id.score_badge;
      ScoreBadge scoreBadge = (ScoreBadge) rootView.findViewById(id);
      if (scoreBadge == null) {
        break missingId;
      }

      id = R.id.trash_icon;
      ImageView trashIcon = (ImageView) rootView.findViewById(id);
      if (trashIcon == null) {
        break missingId;
      }

      id = R.id.verified_badge;
      SearchBadge verifiedBadge = (SearchBadge) rootView.findViewById(id);
      if (verifiedBadge == null) {
        break missingId;
      }

      // Every field here comes from a lookup under the root; unlike the listing and owner picture
      // bindings, no field aliases the root itself.
      return new LayoutPropertyPicturesBinding((RelativeLayout) rootView, favoriteIcon, freshBadge,
          hotBadge, layoutTags, matchBadge, ribbonCollageView, scoreBadge, trashIcon, verifiedBadge);
    }
    // Lookups stop at the first null, so only one ID is reported. A layout lacking both
    // match_badge and trash_icon names only match_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
