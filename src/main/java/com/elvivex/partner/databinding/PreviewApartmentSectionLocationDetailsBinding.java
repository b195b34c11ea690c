/*
 * Holds typed references to the views of the apartment-preview location-details layout, so callers
 * can reach each one without repeated lookups. The only way to get an instance is bind, either on
 * a view tree that already exists or through the two inflate overloads, which inflate the layout
 * resource and hand its root to bind. bind finds each id under the root in a fixed order. It
 * either builds the binding from all of them or throws a NullPointerException that names the first
 * id it could not find. Once built, every reference is final and non-null. getRoot returns the
 * layout's root LinearLayout, which is also exposed as the content field.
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
import androidx.viewbinding.ViewBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this concrete layout.
 * The class is final and its constructor private, so the static bind method is the only path to an
 * instance and its null checks always run first.
 */
public final class PreviewApartmentSectionLocationDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind stores the very view it was given here, so
   * this is the same object as aPreviewApartmentLocationDetailsContent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below refers to one view found under rootView by its resource id, and bind
   * checks every one for null before construction, so callers need no null checks. The binding
   * only holds these references and sets no text, visibility or listeners on them. Each declared
   * type must match the view class used in the layout, because a mismatch makes bind fail with a
   * ClassCastException at the lookup.
   */
  @NonNull
  public final MTextView aPreviewApartmentLocationDetailsAddress;

  @NonNull
  public final ImageView aPreviewApartmentLocationDetailsAlertBtn;

  @NonNull
  public final MTextView aPreviewApartmentLocationDetailsAlertTitle;

  @NonNull
  public final MTextView aPreviewApartmentLocationDetailsCityAndNeighbourhood;

  /**
   * This field is not looked up by id: bind assigns the root itself here. It and getRoot()
   * therefore return one and the same LinearLayout, and a change made through either is seen
   * through both.
   */
  @NonNull
  public final LinearLayout aPreviewApartmentLocationDetailsContent;

  @NonNull
  public final MTextView aPreviewApartmentLocationDetailsEditBtn;

  @NonNull
  public final MTextView aPreviewApartmentLocationDetailsHeaderPois;

  @NonNull
  public final MTextView aPreviewApartmentLocationDetailsHeaderSchools;

  @NonNull
  public final MTextView aPreviewApartmentLocationDetailsHeaderTransportation;

  @NonNull
  public final LinearLayout aPreviewApartmentLocationDetailsListPois;

  @NonNull
  public final LinearLayout aPreviewApartmentLocationDetailsListSchools;

  @NonNull
  public final LinearLayout aPreviewApartmentLocationDetailsListTransportation;

  /**
   * The map container must be a FrameLayout in the layout, while the overlay below is typed as a
   * plain View, so any view class satisfies the overlay's lookup.
   */
  @NonNull
  public final FrameLayout aPreviewApartmentLocationDetailsMapContainer;

  @NonNull
  public final View aPreviewApartmentLocationDetailsMapContainerOverlay;

  @NonNull
  public final ImageView aPreviewApartmentLocationDetailsMapScreenshot;

  @NonNull
  public final LinearLayout aPreviewApartmentLocationDetailsPlacesContainer;

  @NonNull
  public final View aPreviewApartmentLocationDetailsPlacesSeparator;

  @NonNull
  public final MTextView aPreviewApartmentLocationDetailsPlacesTitle;

  @NonNull
  public final ImageView aPreviewApartmentLocationDetailsStreetView;

  @NonNull
  public final LinearLayout containerCommute;

  @NonNull
  public final RelativeLayout containerCommuteCar;

  @NonNull
  public final LinearLayout containerCommuteList;

  @NonNull
  public final RelativeLayout containerCommutePublicTransport;

  @NonNull
  public final LinearLayout containerCommuteTimeWithList;

  @NonNull
  public final RelativeLayout containerCommuteWalk;

  @NonNull
  public final LinearLayout containerOtherLocationsNearby;

  @NonNull
  public final LinearLayout containerPOIS;

  @NonNull
  public final RelativeLayout containerPanaMea;

  @NonNull
  public final LinearLayout containerSchools;

  @NonNull
  public final RelativeLayout containerScoreTransit;

  @NonNull
  public final RelativeLayout containerScoreWalk;

  @NonNull
  public final LinearLayout containerScores;

  @NonNull
  public final LinearLayout containerTransitBar;

  @NonNull
  public final LinearLayout containerTransportation;

  @NonNull
  public final LinearLayout containerWalkBar;

  @NonNull
  public final MTextView emptyPOIs;

  @NonNull
  public final MTextView emptySchools;

  @NonNull
  public final MTextView emptyTransportation;

  @NonNull
  public final ImageView ivArrowCar;

  @NonNull
  public final ImageView ivArrowPublicTransport;

  @NonNull
  public final ImageView ivArrowWalk;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivPOIs;

  @NonNull
  public final ImageView ivPublicTransport;

  @NonNull
  public final ImageView ivSchools;

  @NonNull
  public final ImageView ivTransportation;

  @NonNull
  public final ImageView ivWalk;

  /**
   * Both bars come from the round-corner progress bar library. The layout must declare that class,
   * or a subclass of it, under these ids for bind to succeed.
   */
  @NonNull
  public final RoundCornerProgressBar progressTransit;

  @NonNull
  public final RoundCornerProgressBar progressWalk;

  @NonNull
  public final View separatorPOIs;

  @NonNull
  public final View separatorSchools;

  @NonNull
  public final View separatorSchoolsMain;

  @NonNull
  public final View separatorScores;

  @NonNull
  public final View separatorTransportation;

  @NonNull
  public final View separatorTransportationMain;

  @NonNull
  public final MTextView tvCommuteBtn;

  @NonNull
  public final MTextView tvCommuteCarValue;

  @NonNull
  public final MTextView tvCommutePublicTransportValue;

  @NonNull
  public final MTextView tvCommuteValue;

  @NonNull
  public final MTextView tvCommuteWalkValue;

  @NonNull
  public final MTextView tvGreatSchoolsLink;

  @NonNull
  public final MTextView tvScoresTransitLabel;

  @NonNull
  public final MTextView tvScoresTransitTitle;

  @NonNull
  public final MTextView tvScoresTransitValue;

  @NonNull
  public final MTextView tvScoresWalkLabel;

  @NonNull
  public final MTextView tvScoresWalkTitle;

  @NonNull
  public final MTextView tvScoresWalkValue;

  @NonNull
  public final MTextView tvTitleCommuteTime;

  @NonNull
  public final RelativeLayout vContainer1;

  /**
   * Only stores the references it is given and does no lookups or checks of its own, so non-null
   * values rely entirely on bind. Many neighbouring parameters share a type, so swapping two of
   * them would still compile but would wire the wrong view to a field. bind must pass them in
   * exactly this order.
   */
  private PreviewApartmentSectionLocationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView aPreviewApartmentLocationDetailsAddress,
      @NonNull ImageView aPreviewApartmentLocationDetailsAlertBtn,
      @NonNull MTextView aPreviewApartmentLocationDetailsAlertTitle,
      @NonNull MTextView aPreviewApartmentLocationDetailsCityAndNeighbourhood,
      @NonNull LinearLayout aPreviewApartmentLocationDetailsContent,
      @NonNull MTextView aPreviewApartmentLocationDetailsEditBtn,
      @NonNull MTextView aPreviewApartmentLocationDetailsHeaderPois,
      @NonNull MTextView aPreviewApartmentLocationDetailsHeaderSchools,
      @NonNull MTextView aPreviewApartmentLocationDetailsHeaderTransportation,
      @NonNull LinearLayout aPreviewApartmentLocationDetailsListPois,
      @NonNull LinearLayout aPreviewApartmentLocationDetailsListSchools,
      @NonNull LinearLayout aPreviewApartmentLocationDetailsListTransportation,
      @NonNull FrameLayout aPreviewApartmentLocationDetailsMapContainer,
      @NonNull View aPreviewApartmentLocationDetailsMapContainerOverlay,
      @NonNull ImageView aPreviewApartmentLocationDetailsMapScreenshot,
      @NonNull LinearLayout aPreviewApartmentLocationDetailsPlacesContainer,
      @NonNull View aPreviewApartmentLocationDetailsPlacesSeparator,
      @NonNull MTextView aPreviewApartmentLocationDetailsPlacesTitle,
      @NonNull ImageView aPreviewApartmentLocationDetailsStreetView,
      @NonNull LinearLayout containerCommute, @NonNull RelativeLayout containerCommuteCar,
      @NonNull LinearLayout containerCommuteList,
      @NonNull RelativeLayout containerCommutePublicTransport,
      @NonNull LinearLayout containerCommuteTimeWithList,
      @NonNull RelativeLayout containerCommuteWalk,
      @NonNull LinearLayout containerOtherLocationsNearby, @NonNull LinearLayout containerPOIS,
      @NonNull RelativeLayout containerPanaMea, @NonNull LinearLayout containerSchools,
      @NonNull RelativeLayout containerScoreTransit, @NonNull RelativeLayout containerScoreWalk,
      @NonNull LinearLayout containerScores, @NonNull LinearLayout containerTransitBar,
      @NonNull LinearLayout containerTransportation, @NonNull LinearLayout containerWalkBar,
      @NonNull MTextView emptyPOIs, @NonNull MTextView emptySchools,
      @NonNull MTextView emptyTransportation, @NonNull ImageView ivArrowCar,
      @NonNull ImageView ivArrowPublicTransport, @NonNull ImageView ivArrowWalk,
      @NonNull ImageView ivCar, @NonNull ImageView ivPOIs,
      @NonNull ImageView ivPublicTransport, @NonNull ImageView ivSchools,
      @NonNull ImageView ivTransportation, @NonNull ImageView ivWalk,
      @NonNull RoundCornerProgressBar progressTransit,
      @NonNull RoundCornerProgressBar progressWalk, @NonNull View separatorPOIs,
      @NonNull View separatorSchools, @NonNull View separatorSchoolsMain,
      @NonNull View separatorScores, @NonNull View separatorTransportation,
      @NonNull View separatorTransportationMain, @NonNull MTextView tvCommuteBtn,
      @NonNull MTextView tvCommuteCarValue, @NonNull MTextView tvCommutePublicTransportValue,
      @NonNull MTextView tvCommuteValue, @NonNull MTextView tvCommuteWalkValue,
      @NonNull MTextView tvGreatSchoolsLink, @NonNull MTextView tvScoresTransitLabel,
      @NonNull MTextView tvScoresTransitTitle, @NonNull MTextView tvScoresTransitValue,
      @NonNull MTextView tvScoresWalkLabel, @NonNull MTextView tvScoresWalkTitle,
      @NonNull MTextView tvScoresWalkValue, @NonNull MTextView tvTitleCommuteTime,
      @NonNull RelativeLayout vContainer1) {
    this.rootView = rootView;
    this.aPreviewApartmentLocationDetailsAddress = aPreviewApartmentLocationDetailsAddress;
    this.aPreviewApartmentLocationDetailsAlertBtn = aPreviewApartmentLocationDetailsAlertBtn;
    this.aPreviewApartmentLocationDetailsAlertTitle = aPreviewApartmentLocationDetailsAlertTitle;
    this.aPreviewApartmentLocationDetailsCityAndNeighbourhood = aPreviewApartmentLocationDetailsCityAndNeighbourhood;
    this.aPreviewApartmentLocationDetailsContent = aPreviewApartmentLocationDetailsContent;
    this.aPreviewApartmentLocationDetailsEditBtn = aPreviewApartmentLocationDetailsEditBtn;
    this.aPreviewApartmentLocationDetailsHeaderPois = aPreviewApartmentLocationDetailsHeaderPois;
    this.aPreviewApartmentLocationDetailsHeaderSchools = aPreviewApartmentLocationDetailsHeaderSchools;
    this.aPreviewApartmentLocationDetailsHeaderTransportation = aPreviewApartmentLocationDetailsHeaderTransportation;
    this.aPreviewApartmentLocationDetailsListPois = aPreviewApartmentLocationDetailsListPois;
    this.aPreviewApartmentLocationDetailsListSchools = aPreviewApartmentLocationDetailsListSchools;
    this.aPreviewApartmentLocationDetailsListTransportation = aPreviewApartmentLocationDetailsListTransportation;
    this.aPreviewApartmentLocationDetailsMapContainer = aPreviewApartmentLocationDetailsMapContainer;
    this.aPreviewApartmentLocationDetailsMapContainerOverlay = aPreviewApartmentLocationDetailsMapContainerOverlay;
    this.aPreviewApartmentLocationDetailsMapScreenshot = aPreviewApartmentLocationDetailsMapScreenshot;
    this.aPreviewApartmentLocationDetailsPlacesContainer = aPreviewApartmentLocationDetailsPlacesContainer;
    this.aPreviewApartmentLocationDetailsPlacesSeparator = aPreviewApartmentLocationDetailsPlacesSeparator;
    this.aPreviewApartmentLocationDetailsPlacesTitle = aPreviewApartmentLocationDetailsPlacesTitle;
    this.aPreviewApartmentLocationDetailsStreetView = aPreviewApartmentLocationDetailsStreetView;
    this.containerCommute = containerCommute;
    this.containerCommuteCar = containerCommuteCar;
    this.containerCommuteList = containerCommuteList;
    this.containerCommutePublicTransport = containerCommutePublicTransport;
    this.containerCommuteTimeWithList = containerCommuteTimeWithList;
    this.containerCommuteWalk = containerCommuteWalk;
    this.containerOtherLocationsNearby = containerOtherLocationsNearby;
    this.containerPOIS = containerPOIS;
    this.containerPanaMea = containerPanaMea;
    this.containerSchools = containerSchools;
    this.containerScoreTransit = containerScoreTransit;
    this.containerScoreWalk = containerScoreWalk;
    this.containerScores = containerScores;
    this.containerTransitBar = containerTransitBar;
    this.containerTransportation = containerTransportation;
    this.containerWalkBar = containerWalkBar;
    this.emptyPOIs = emptyPOIs;
    this.emptySchools = emptySchools;
    this.emptyTransportation = emptyTransportation;
    this.ivArrowCar = ivArrowCar;
    this.ivArrowPublicTransport = ivArrowPublicTransport;
    this.ivArrowWalk = ivArrowWalk;
    this.ivCar = ivCar;
    this.ivPOIs = ivPOIs;
    this.ivPublicTransport = ivPublicTransport;
    this.ivSchools = ivSchools;
    this.ivTransportation = ivTransportation;
    this.ivWalk = ivWalk;
    this.progressTransit = progressTransit;
    this.progressWalk = progressWalk;
    this.separatorPOIs = separatorPOIs;
    this.separatorSchools = separatorSchools;
    this.separatorSchoolsMain = separatorSchoolsMain;
    this.separatorScores = separatorScores;
    this.separatorTransportation = separatorTransportation;
    this.separatorTransportationMain = separatorTransportationMain;
    this.tvCommuteBtn = tvCommuteBtn;
    this.tvCommuteCarValue = tvCommuteCarValue;
    this.tvCommutePublicTransportValue = tvCommutePublicTransportValue;
    this.tvCommuteValue = tvCommuteValue;
    this.tvCommuteWalkValue = tvCommuteWalkValue;
    this.tvGreatSchoolsLink = tvGreatSchoolsLink;
    this.tvScoresTransitLabel = tvScoresTransitLabel;
    this.tvScoresTransitTitle = tvScoresTransitTitle;
    this.tvScoresTransitValue = tvScoresTransitValue;
    this.tvScoresWalkLabel = tvScoresWalkLabel;
    this.tvScoresWalkTitle = tvScoresWalkTitle;
    this.tvScoresWalkValue = tvScoresWalkValue;
    this.tvTitleCommuteTime = tvTitleCommuteTime;
    this.vContainer1 = vContainer1;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers get the root without
   * casting. It returns the reference held since construction and does no lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no container is known yet. It inflates with a null parent and no
   * attachment, so the root gets no layout params from a container and the caller must add it to a
   * hierarchy itself.
   */
  @NonNull
  public static PreviewApartmentSectionLocationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds its root. parent may be null only when attachToParent is false,
   * because the attach step calls addView on it.
   */
  @NonNull
  public static PreviewApartmentSectionLocationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed here so the inflater can build the root's layout params from it.
    // false keeps the returned view as the layout's own root: with true, LayoutInflater returns
    // parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.preview_apartment_section_location_details, parent, false);
    if (attachToParent) {
      // Attaching after inflation reaches the same end state as an attaching inflate, yet bind
      // still receives the layout root. For example, with a FrameLayout parent and attachToParent
      // true, root becomes the parent's last child and the binding wraps root, not the
      // FrameLayout.
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id. When attachToParent was true, root
    // has already been added to parent by the time that happens.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that already exists, for example one inflated elsewhere.
   * rootView must be a LinearLayout, because it is cast both for the content entry and for the
   * root. If it is not, a ClassCastException is raised at the content step, unless a missing id
   * among the first four lookups throws first.
   */
  @NonNull
  public static PreviewApartmentSectionLocationDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id holds its resource id.
    int id;
    // Labeled block: every failed lookup breaks out of it to the shared error path below, and only
    // the final return leaves it normally. Reaching the code after the block therefore always
    // means id names a view that was not found.
    missingId: {
      // id is reassigned just before each lookup, so when a break happens it still holds the id
      // that failed. Moving a lookup without its preceding assignment would make the error report
      // the wrong name.
      id = R.id.a_preview_apartment_location_details_address;
      // findViewById searches rootView and all of its descendants, and returns rootView itself if
      // its own id matches. The generic result is cast to the local's type on assignment, so a
      // view of the wrong class throws ClassCastException here instead of yielding null.
      MTextView aPreviewApartmentLocationDetailsAddress = rootView.findViewById(id);
      // A null result means no view in the tree carries this id, and every lookup after it is
      // skipped, so only the first missing id is ever reported. For example, if both the address
      // and the edit button were absent, the exception would name only the address id.
      if (aPreviewApartmentLocationDetailsAddress == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_location_details_alert_btn;
      ImageView aPreviewApartmentLocationDetailsAlertBtn = rootView.findViewById(id);
      if (aPreviewApartmentLocationDetailsAlertBtn == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_location_details_alert_title;
      MTextView aPreviewApartmentLocationDetailsAlertTitle = rootView.findViewById(id);
      if (aPreviewApartmentLocationDetailsAlertTitle == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_location_details_city_and_neighbourhood;
      MTextView aPreviewApartmentLocationDetailsCityAndNeighbourhood = rootView.findViewById(id);
      if (aPreviewApartmentLocationDetailsCityAndNeighbourhood == null) {
        break missingId;
      }

      // This entry takes the root itself rather than searching for an id, so it needs no null
      // check. The cast throws if rootView is not a LinearLayout.
      LinearLayout aPreviewApartmentLocationDetailsContent = (LinearLayout) rootView;

      // Lookups resume after the root entry, still in the same order as the constructor's
      // parameters, so the locals line up with the final constructor call.
      id = R.id.a_preview_apartment_location_details_edit_btn;
      MTextView aPreviewApartmentLocationDetailsEditBtn = rootView.findViewById(id);
      if (aPreviewApartmentLocationDetailsEditBtn == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_location_details_header_pois;
      MTextView aPreviewApartmentLocationDetailsHeaderPois = rootView.findViewById(id);
      if (aPreviewApartmentLocationDetailsHeaderPois == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_location_details_header_schools;
      MTextView aPreviewApartmentLocationDetailsHeaderSchools = rootView.findViewById(id);
      if (aPreviewApartmentLocationDetailsHeaderSchools == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_location_details_header_transportation;
      MTextView aPreviewApartmentLocationDetailsHeaderTransportation = rootView.findViewById(id);
      if (aPreviewApartmentLocationDetailsHeaderTransportation == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_location_details_list_pois;
      LinearLayout aPreviewApartmentLocationDetailsListPois = rootView.findViewById(id);
      if (aPreviewApartmentLocationDetailsListPois == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_location_details_list_schools;
      LinearLayout aPreviewApartmentLocationDetailsListSchools = rootView.findViewById(id);
      if (aPreviewApartmentLocationDetailsListSchools == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_location_details_list_transportation;
      LinearLayout aPreviewApartmentLocationDetailsListTransportation = rootView.findViewById(id);
      if (aPreviewApartmentLocationDetailsListTransportation == null) {
        break missingId;
      }

      // Must resolve to a FrameLayout; the overlay lookup that follows accepts any View, so only
      // this one of the pair can fail with a class mismatch.
      id = R.id.a_preview_apartment_location_details_map_container;
      FrameLayout aPreviewApartmentLocationDetailsMapContainer = rootView.findViewById(id);
      if (aPreviewApartmentLocationDetailsMapContainer == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_location_details_map_container_overlay;
      View aPreviewApartmentLocationDetailsMapContainerOverlay = rootView.findViewById(id);
      if (aPreviewApartmentLocationDetailsMapContainerOverlay == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_location_details_map_screenshot;
      ImageView aPreviewApartmentLocationDetailsMapScreenshot = rootView.findViewById(id);
      if (aPreviewApartmentLocationDetailsMapScreenshot == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_location_details_places_container;
      LinearLayout aPreviewApartmentLocationDetailsPlacesContainer = rootView.findViewById(id);
      if (aPreviewApartmentLocationDetailsPlacesContainer == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_location_details_places_separator;
      View aPreviewApartmentLocationDetailsPlacesSeparator = rootView.findViewById(id);
      if (aPreviewApartmentLocationDetailsPlacesSeparator == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_location_details_places_title;
      MTextView aPreviewApartmentLocationDetailsPlacesTitle = rootView.findViewById(id);
      if (aPreviewApartmentLocationDetailsPlacesTitle == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_location_details_street_view;
      ImageView aPreviewApartmentLocationDetailsStreetView = rootView.findViewById(id);
      if (aPreviewApartmentLocationDetailsStreetView == null) {
        break missingId;
      }

      // From here on the ids use the layout's camelCase names instead of the long prefixed ones
      // above. The lookups still follow field order, and that order decides which id is named when
      // several are missing.
      id = R.id.containerCommute;
      LinearLayout containerCommute = rootView.findViewById(id);
      if (containerCommute == null) {
        break missingId;
      }

      id = R.id.containerCommuteCar;
      RelativeLayout containerCommuteCar = rootView.findViewById(id);
      if (containerCommuteCar == null) {
        break missingId;
      }

      id = R.id.containerCommuteList;
      LinearLayout containerCommuteList = rootView.findViewById(id);
      if (containerCommuteList == null) {
        break missingId;
      }

      id = R.id.containerCommutePublicTransport;
      RelativeLayout containerCommutePublicTransport = rootView.findViewById(id);
      if (containerCommutePublicTransport == null) {
        break missingId;
      }

      id = R.id.containerCommuteTimeWithList;
      LinearLayout containerCommuteTimeWithList = rootView.findViewById(id);
      if (containerCommuteTimeWithList == null) {
        break missingId;
      }

      id = R.id.containerCommuteWalk;
      RelativeLayout containerCommuteWalk = rootView.findViewById(id);
      if (containerCommuteWalk == null) {
        break missingId;
      }

      id = R.id.containerOtherLocationsNearby;
      LinearLayout containerOtherLocationsNearby = rootView.findViewById(id);
      if (containerOtherLocationsNearby == null) {
        break missingId;
      }

      id = R.id.containerPOIS;
      LinearLayout containerPOIS = rootView.findViewById(id);
      if (containerPOIS == null) {
        break missingId;
      }

      id = R.id.containerPanaMea;
      RelativeLayout containerPanaMea = rootView.findViewById(id);
      if (containerPanaMea == null) {
        break missingId;
      }

      id = R.id.containerSchools;
      LinearLayout containerSchools = rootView.findViewById(id);
      if (containerSchools == null) {
        break missingId;
      }

      id = R.id.containerScoreTransit;
      RelativeLayout containerScoreTransit = rootView.findViewById(id);
      if (containerScoreTransit == null) {
        break missingId;
      }

      id = R.id.containerScoreWalk;
      RelativeLayout containerScoreWalk = rootView.findViewById(id);
      if (containerScoreWalk == null) {
        break missingId;
      }

      id = R.id.containerScores;
      LinearLayout containerScores = rootView.findViewById(id);
      if (containerScores == null) {
        break missingId;
      }

      id = R.id.containerTransitBar;
      LinearLayout containerTransitBar = rootView.findViewById(id);
      if (containerTransitBar == null) {
        break missingId;
      }

      id = R.id.containerTransportation;
      LinearLayout containerTransportation = rootView.findViewById(id);
      if (containerTransportation == null) {
        break missingId;
      }

      id = R.id.containerWalkBar;
      LinearLayout containerWalkBar = rootView.findViewById(id);
      if (containerWalkBar == null) {
        break missingId;
      }

      id = R.id.emptyPOIs;
      MTextView emptyPOIs = rootView.findViewById(id);
      if (emptyPOIs == null) {
        break missingId;
      }

      id = R.id.emptySchools;
      MTextView emptySchools = rootView.findViewById(id);
      if (emptySchools == null) {
        break missingId;
      }

      id = R.id.emptyTransportation;
      MTextView emptyTransportation = rootView.findViewById(id);
      if (emptyTransportation == null) {
        break missingId;
      }

      id = R.id.ivArrowCar;
      ImageView ivArrowCar = rootView.findViewById(id);
      if (ivArrowCar == null) {
        break missingId;
      }

      id = R.id.ivArrowPublicTransport;
      ImageView ivArrowPublicTransport = rootView.findViewById(id);
      if (ivArrowPublicTransport == null) {
        break missingId;
      }

      id = R.id.ivArrowWalk;
      ImageView ivArrowWalk = rootView.findViewById(id);
      if (ivArrowWalk == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivPOIs;
      ImageView ivPOIs = rootView.findViewById(id);
      if (ivPOIs == null) {
        break missingId;
      }

      id = R.id.ivPublicTransport;
      ImageView ivPublicTransport = rootView.findViewById(id);
      if (ivPublicTransport == null) {
        break missingId;
      }

      id = R.id.ivSchools;
      ImageView ivSchools = rootView.findViewById(id);
      if (ivSchools == null) {
        break missingId;
      }

      id = R.id.ivTransportation;
      ImageView ivTransportation = rootView.findViewById(id);
      if (ivTransportation == null) {
        break missingId;
      }

      id = R.id.ivWalk;
      ImageView ivWalk = rootView.findViewById(id);
      if (ivWalk == null) {
        break missingId;
      }

      // Looked up like the others, but the cast to RoundCornerProgressBar means a plain progress
      // bar under this id would throw ClassCastException instead of the missing-view error.
      id = R.id.progressTransit;
      RoundCornerProgressBar progressTransit = rootView.findViewById(id);
      if (progressTransit == null) {
        break missingId;
      }

      id = R.id.progressWalk;
      RoundCornerProgressBar progressWalk = rootView.findViewById(id);
      if (progressWalk == null) {
        break missingId;
      }

      id = R.id.separatorPOIs;
      View separatorPOIs = rootView.findViewById(id);
      if (separatorPOIs == null) {
        break missingId;
      }

      id = R.id.separatorSchools;
      View separatorSchools = rootView.findViewById(id);
      if (separatorSchools == null) {
        break missingId;
      }

      id = R.id.separatorSchoolsMain;
      View separatorSchoolsMain = rootView.findViewById(id);
      if (separatorSchoolsMain == null) {
        break missingId;
      }

      id = R.id.separatorScores;
      View separatorScores = rootView.findViewById(id);
      if (separatorScores == null) {
        break missingId;
      }

      id = R.id.separatorTransportation;
      View separatorTransportation = rootView.findViewById(id);
      if (separatorTransportation == null) {
        break missingId;
      }

      id = R.id.separatorTransportationMain;
      View separatorTransportationMain = rootView.findViewById(id);
      if (separatorTransportationMain == null) {
        break missingId;
      }

      id = R.id.tvCommuteBtn;
      MTextView tvCommuteBtn = rootView.findViewById(id);
      if (tvCommuteBtn == null) {
        break missingId;
      }

      id = R.id.tvCommuteCarValue;
      MTextView tvCommuteCarValue = rootView.findViewById(id);
      if (tvCommuteCarValue == null) {
        break missingId;
      }

      id = R.id.tvCommutePublicTransportValue;
      MTextView tvCommutePublicTransportValue = rootView.findViewById(id);
      if (tvCommutePublicTransportValue == null) {
        break missingId;
      }

      id = R.id.tvCommuteValue;
      MTextView tvCommuteValue = rootView.findViewById(id);
      if (tvCommuteValue == null) {
        break missingId;
      }

      id = R.id.tvCommuteWalkValue;
      MTextView tvCommuteWalkValue = rootView.findViewById(id);
      if (tvCommuteWalkValue == null) {
        break missingId;
      }

      id = R.id.tvGreatSchoolsLink;
      MTextView tvGreatSchoolsLink = rootView.findViewById(id);
      if (tvGreatSchoolsLink == null) {
        break missingId;
      }

      id = R.id.tvScoresTransitLabel;
      MTextView tvScoresTransitLabel = rootView.findViewById(id);
      if (tvScoresTransitLabel == null) {
        break missingId;
      }

      id = R.id.tvScoresTransitTitle;
      MTextView tvScoresTransitTitle = rootView.findViewById(id);
      if (tvScoresTransitTitle == null) {
        break missingId;
      }

      id = R.id.tvScoresTransitValue;
      MTextView tvScoresTransitValue = rootView.findViewById(id);
      if (tvScoresTransitValue == null) {
        break missingId;
      }

      id = R.id.tvScoresWalkLabel;
      MTextView tvScoresWalkLabel = rootView.findViewById(id);
      if (tvScoresWalkLabel == null) {
        break missingId;
      }

      id = R.id.tvScoresWalkTitle;
      MTextView tvScoresWalkTitle = rootView.findViewById(id);
      if (tvScoresWalkTitle == null) {
        break missingId;
      }

      id = R.id.tvScoresWalkValue;
      MTextView tvScoresWalkValue = rootView.findViewById(id);
      if (tvScoresWalkValue == null) {
        break missingId;
      }

      id = R.id.tvTitleCommuteTime;
      MTextView tvTitleCommuteTime = rootView.findViewById(id);
      if (tvTitleCommuteTime == null) {
        break missingId;
      }

      // Last required lookup. Getting past it means every required id was found under rootView, so
      // every local handed to the constructor below is non-null.
      id = R.id.vContainer1;
      RelativeLayout vContainer1 = rootView.findViewById(id);
      if (vContainer1 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. rootView goes in
      // twice in effect: once cast here as the root, and once through the content local assigned
      // earlier.
      return new PreviewApartmentSectionLocationDetailsBinding((LinearLayout) rootView,
          aPreviewApartmentLocationDetailsAddress, aPreviewApartmentLocationDetailsAlertBtn,
          aPreviewApartmentLocationDetailsAlertTitle, aPreviewApartmentLocationDetailsCityAndNeighbourhood,
          aPreviewApartmentLocationDetailsContent, aPreviewApartmentLocationDetailsEditBtn,
          aPreviewApartmentLocationDetailsHeaderPois, aPreviewApartmentLocationDetailsHeaderSchools,
          aPreviewApartmentLocationDetailsHeaderTransportation, aPreviewApartmentLocationDetailsListPois,
          aPreviewApartmentLocationDetailsListSchools, aPreviewApartmentLocationDetailsListTransportation,
          aPreviewApartmentLocationDetailsMapContainer, aPreviewApartmentLocationDetailsMapContainerOverlay,
          aPreviewApartmentLocationDetailsMapScreenshot, aPreviewApartmentLocationDetailsPlacesContainer,
          aPreviewApartmentLocationDetailsPlacesSeparator, aPreviewApartmentLocationDetailsPlacesTitle,
          aPreviewApartmentLocationDetailsStreetView, containerCommute, containerCommuteCar,
          containerCommuteList, containerCommutePublicTransport, containerCommuteTimeWithList,
          containerCommuteWalk, containerOtherLocationsNearby, containerPOIS, containerPanaMea,
          containerSchools, containerScoreTransit, containerScoreWalk, containerScores,
          containerTransitBar, containerTransportation, containerWalkBar, emptyPOIs, emptySchools,
          emptyTransportation, ivArrowCar, ivArrowPublicTransport, ivArrowWalk, ivCar, ivPOIs,
          ivPublicTransport, ivSchools, ivTransportation, ivWalk, progressTransit, progressWalk,
          separatorPOIs, separatorSchools, separatorSchoolsMain, separatorScores,
          separatorTransportation, separatorTransportationMain, tvCommuteBtn, tvCommuteCarValue,
          tvCommutePublicTransportValue, tvCommuteValue, tvCommuteWalkValue, tvGreatSchoolsLink,
          tvScoresTransitLabel, tvScoresTransitTitle, tvScoresTransitValue, tvScoresWalkLabel,
          tvScoresWalkTitle, tvScoresWalkValue, tvTitleCommuteTime, vContainer1);
    }
    // Reached only through a break, so id holds the first id that failed. getResourceName turns
    // that integer into the resource's package-qualified name, so the message names the view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended with concat and thrown as a NullPointerException. Callers see it both
    // from bind and from the inflate overloads, since those end by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
