/*
 * Turns an inflated item_search_elvivex_special root into a holder of typed references, so calling
 * code can fill each section's title, list and see-all button without its own lookups. inflate
 * inflates the layout with an optional parent and passes the root to bind. bind walks every
 * required id and either calls the private constructor with all of them or throws. Fields are
 * final once built, and the root must be a RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextView;

/**
 * Holds the views of item_search_elvivex_special. The layout repeats one section three times: an
 * unsuffixed one, a BillsIncluded one and a Pets one. Each section has an info icon, a list, a
 * see-all button, a title, an inner container and a separator. A shared count section sits beside
 * them. All twenty views are required.
 */
public final class ItemSearchElvivexSpecialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Info icon of the unsuffixed section. The BillsIncluded and Pets fields follow the same suffix
   * pattern, so code that fills all three sections pairs fields by suffix.
   */
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInfoBillsIncluded;

  @NonNull
  public final ImageView ivInfoPets;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListBillsIncluded;

  @NonNull
  public final RecyclerView rvListPets;

  /**
   * A single count label, not repeated per section; it sits with vCountSection.
   */
  @NonNull
  public final MTextView tvItemsCount;

  /**
   * Declared as MLongButton, and bind casts the found view to that type. The layout element must
   * be an MLongButton or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final MLongButton tvSeeAll;

  @NonNull
  public final MLongButton tvSeeAllBillsIncluded;

  @NonNull
  public final MLongButton tvSeeAllPets;

  @NonNull
  public final MTextView tvSpecialTitle;

  @NonNull
  public final MTextView tvSpecialTitleBillsIncluded;

  /**
   * Label for the Pets attribute
   */
  @NonNull
  public final MTextView tvSpecialTitlePets;

  /**
   * Found by id below the root, so it is a separate RelativeLayout from the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout vCountSection;

  @NonNull
  public final LinearLayout vInnerContainer;

  @NonNull
  public final LinearLayout vInnerContainerBillsIncluded;

  @NonNull
  public final LinearLayout vInnerContainerPets;

  /**
   * Typed as plain View, so bind applies no cast and accepts any widget kind for the three
   * separators.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparatorBillsIncluded;

  @NonNull
  public final View vSeparatorPets;

  /**
   * Private; only bind calls it, after confirming that all twenty view arguments besides the root
   * are non-null.
   */
  private ItemSearchElvivexSpecialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInfo, @NonNull ImageView ivInfoBillsIncluded,
      @NonNull ImageView ivInfoPets, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListBillsIncluded, @NonNull RecyclerView rvListPets,
      @NonNull MTextView tvItemsCount, @NonNull MLongButton tvSeeAll,
      @NonNull MLongButton tvSeeAllBillsIncluded, @NonNull MLongButton tvSeeAllPets,
      @NonNull MTextView tvSpecialTitle, @NonNull MTextView tvSpecialTitleBillsIncluded,
      @NonNull MTextView tvSpecialTitlePets, @NonNull RelativeLayout vCountSection,
      @NonNull LinearLayout vInnerContainer,
      @NonNull LinearLayout vInnerContainerBillsIncluded,
      @NonNull LinearLayout vInnerContainerPets, @NonNull View vSeparator,
      @NonNull View vSeparatorBillsIncluded, @NonNull View vSeparatorPets) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.ivInfoBillsIncluded = ivInfoBillsIncluded;
    this.ivInfoPets = ivInfoPets;
    this.rvList = rvList;
    this.rvListBillsIncluded = rvListBillsIncluded;
    this.rvListPets = rvListPets;
    this.tvItemsCount = tvItemsCount;
    this.tvSeeAll = tvSeeAll;
    this.tvSeeAllBillsIncluded = tvSeeAllBillsIncluded;
    this.tvSeeAllPets = tvSeeAllPets;
    this.tvSpecialTitle = tvSpecialTitle;
    this.tvSpecialTitleBillsIncluded = tvSpecialTitleBillsIncluded;
    this.tvSpecialTitlePets = tvSpecialTitlePets;
    this.vCountSection = vCountSection;
    this.vInnerContainer = vInnerContainer;
    this.vInnerContainerBillsIncluded = vInnerContainerBillsIncluded;
    this.vInnerContainerPets = vInnerContainerPets;
    this.vSeparator = vSeparator;
    this.vSeparatorBillsIncluded = vSeparatorBillsIncluded;
    this.vSeparatorPets = vSeparatorPets;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchElvivexSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchElvivexSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_elvivex_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchElvivexSpecialBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findViewById, so when a null breaks out, id names the view
    // that failed. Views are checked in field order; for example, with both ivInfoPets and rvList
    // absent, the message names ivInfoPets only.
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = (ImageView) rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivInfoBillsIncluded;
      ImageView ivInfoBillsIncluded = (ImageView) rootView.findViewById(id);
      if (ivInfoBillsIncluded == null) {
        break missingId;
      }

      id = R.id.ivInfoPets;
      ImageView ivInfoPets = (ImageView) rootView.findViewById(id);
      if (ivInfoPets == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvListBillsIncluded;
      RecyclerView rvListBillsIncluded = (RecyclerView) rootView.findViewById(id);
      if (rvListBillsIncluded == null) {
        break missingId;
      }

      id = R.id.rvListPets;
      RecyclerView rvListPets = (RecyclerView) rootView.findViewById(id);
      if (rvListPets == null) {
        break missingId;
      }

      id = R.id.tvItemsCount;
      MTextView tvItemsCount = (MTextView) rootView.findViewById(id);
      if (tvItemsCount == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      MLongButton tvSeeAll = (MLongButton) rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvSeeAllBillsIncluded;
      MLongButton tvSeeAllBillsIncluded = (MLongButton) rootView.findViewById(id);
      if (tvSeeAllBillsIncluded == null) {
        break missingId;
      }

      id = R.id.tvSeeAllPets;
      MLongButton tvSeeAllPets = (MLongButton) rootView.findViewById(id);
      if (tvSeeAllPets == null) {
        break missingId;
      }

      id = R.id.tvSpecialTitle;
      MTextView tvSpecialTitle = (MTextView) rootView.findViewById(id);
      if (tvSpecialTitle == null) {
        break missingId;
      }

      id = R.id.tvSpecialTitleBillsIncluded;
      MTextView tvSpecialTitleBillsIncluded = (MTextView) rootView.findViewById(id);
      if (tvSpecialTitleBillsIncluded == null) {
        break missingId;
      }

      id = R.id.tvSpecialTitlePets;
      MTextView tvSpecialTitlePets = (MTextView) rootView.findViewById(id);
      if (tvSpecialTitlePets == null) {
        break missingId;
      }

      id = R.id.vCountSection;
      RelativeLayout vCountSection = (RelativeLayout) rootView.findViewById(id);
      if (vCountSection == null) {
        break missingId;
      }

      id = R.id.vInnerContainer;
      LinearLayout vInnerContainer = (LinearLayout) rootView.findViewById(id);
      if (vInnerContainer == null) {
        break missingId;
      }

      id = R.id.vInnerContainerBillsIncluded;
      LinearLayout vInnerContainerBillsIncluded = (LinearLayout) rootView.findViewById(id);
      if (vInnerContainerBillsIncluded == null) {
        break missingId;
      }

      id = R.id.vInnerContainerPets;
      LinearLayout vInnerContainerPets = (LinearLayout) rootView.findViewById(id);
      if (vInnerContainerPets == null) {
        break missingId;
      }

      // Separators are fetched as plain View, so no cast can fail here; only absence stops the
      // binding.
      id = R.id.vSeparator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vSeparatorBillsIncluded;
      View vSeparatorBillsIncluded = rootView.findViewById(id);
      if (vSeparatorBillsIncluded == null) {
        break missingId;
      }

      id = R.id.vSeparatorPets;
      View vSeparatorPets = rootView.findViewById(id);
      if (vSeparatorPets == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Many arguments share
      // a type, so swapping two MTextView titles, for example, would compile and bind the wrong
      // view.
      return new ItemSearchElvivexSpecialBinding((RelativeLayout) rootView, ivInfo,
          ivInfoBillsIncluded, ivInfoPets, rvList, rvListBillsIncluded, rvListPets, tvItemsCount,
          tvSeeAll, tvSeeAllBillsIncluded, tvSeeAllPets, tvSpecialTitle, tvSpecialTitleBillsIncluded,
          tvSpecialTitlePets, vCountSection, vInnerContainer, vInnerContainerBillsIncluded,
          vInnerContainerPets, vSeparator, vSeparatorBillsIncluded, vSeparatorPets);
    }
    // getResourceName gives the full package:type/entry name of the failing id. A missing view is
    // reported as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
