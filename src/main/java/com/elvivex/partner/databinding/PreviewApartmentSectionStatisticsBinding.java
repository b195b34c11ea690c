/*
 * Binds the statistics preview section: a header, an edit button, a content card, a stats list, a
 * status layout and a separator. They sit under a LinearLayout root that is also exposed as
 * aPreviewApartmentStatsMainContainer. Both inflate overloads inflate
 * R.layout.preview_apartment_section_statistics and pass the view to bind, which can also be
 * called directly on an already inflated view. bind resolves six ids in order and constructs the
 * binding only when every one is found.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

public final class PreviewApartmentSectionStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView aPreviewApartmentStatsContent;

  @NonNull
  public final MTextView aPreviewApartmentStatsEditBtn;

  @NonNull
  public final RelativeLayout aPreviewApartmentStatsHeader;

  @NonNull
  public final LinearLayout aPreviewApartmentStatsList;

  /**
   * Not found by id: bind stores the cast root here, so it is the object getRoot() returns.
   */
  @NonNull
  public final LinearLayout aPreviewApartmentStatsMainContainer;

  @NonNull
  public final LinearLayout aPreviewApartmentStatsStatus;

  /**
   * Typed as View, so any view class under R.id.vSeparator passes; only its absence fails.
   */
  @NonNull
  public final View vSeparator;

  private PreviewApartmentSectionStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView aPreviewApartmentStatsContent,
      @NonNull MTextView aPreviewApartmentStatsEditBtn,
      @NonNull RelativeLayout aPreviewApartmentStatsHeader,
      @NonNull LinearLayout aPreviewApartmentStatsList,
      @NonNull LinearLayout aPreviewApartmentStatsMainContainer,
      @NonNull LinearLayout aPreviewApartmentStatsStatus, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.aPreviewApartmentStatsContent = aPreviewApartmentStatsContent;
    this.aPreviewApartmentStatsEditBtn = aPreviewApartmentStatsEditBtn;
    this.aPreviewApartmentStatsHeader = aPreviewApartmentStatsHeader;
    this.aPreviewApartmentStatsList = aPreviewApartmentStatsList;
    this.aPreviewApartmentStatsMainContainer = aPreviewApartmentStatsMainContainer;
    this.aPreviewApartmentStatsStatus = aPreviewApartmentStatsStatus;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewApartmentSectionStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the result is unattached, and the root's layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewApartmentSectionStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, addView does it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.preview_apartment_section_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewApartmentSectionStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // A break here jumps to the throw. For example, with the status layout and separator both
    // missing, the error names a_preview_apartment_stats_status, because it is looked up first.
    missingId: {
      id = R.id.a_preview_apartment_stats_content;
      CardView aPreviewApartmentStatsContent = rootView.findViewById(id);
      if (aPreviewApartmentStatsContent == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_stats_edit_btn;
      MTextView aPreviewApartmentStatsEditBtn = rootView.findViewById(id);
      if (aPreviewApartmentStatsEditBtn == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_stats_header;
      RelativeLayout aPreviewApartmentStatsHeader = rootView.findViewById(id);
      if (aPreviewApartmentStatsHeader == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_stats_list;
      LinearLayout aPreviewApartmentStatsList = rootView.findViewById(id);
      if (aPreviewApartmentStatsList == null) {
        break missingId;
      }

      // Sits between lookups but does no lookup itself, so it changes neither id nor which view is
      // reported missing.
      LinearLayout aPreviewApartmentStatsMainContainer = (LinearLayout) rootView;

      id = R.id.a_preview_apartment_stats_status;
      LinearLayout aPreviewApartmentStatsStatus = rootView.findViewById(id);
      if (aPreviewApartmentStatsStatus == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only after all six lookups return views.
      return new PreviewApartmentSectionStatisticsBinding((LinearLayout) rootView,
          aPreviewApartmentStatsContent, aPreviewApartmentStatsEditBtn, aPreviewApartmentStatsHeader,
          aPreviewApartmentStatsList, aPreviewApartmentStatsMainContainer,
          aPreviewApartmentStatsStatus, vSeparator);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
