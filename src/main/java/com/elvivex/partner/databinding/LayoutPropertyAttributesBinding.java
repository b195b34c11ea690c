/*
 * Binds the property attributes layout: two tab containers and five included property items for
 * availability, bathrooms, bedrooms, lease period and surface area. bind finds each included
 * item's root by ID and wraps it in its own PropertyItemBinding, so callers reach an item's inner
 * views through the nested binding field rather than through a View. Every lookup must succeed
 * before the private constructor runs. The first missing ID ends binding with a
 * NullPointerException that names it.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;

public final class LayoutPropertyAttributesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstTabsContainer;

  /**
   * Holds the nested binding built from the included item's view, not the view itself; the other
   * four item fields work the same way.
   */
  @NonNull
  public final PropertyItemBinding itemSearchPropertyAvailability;

  @NonNull
  public final PropertyItemBinding itemSearchPropertyBathrooms;

  @NonNull
  public final PropertyItemBinding itemSearchPropertyBedrooms;

  @NonNull
  public final PropertyItemBinding itemSearchPropertyLeasePeriod;

  @NonNull
  public final PropertyItemBinding itemSearchPropertySurfaceArea;

  @NonNull
  public final LinearLayout secondTabsContainer;

  private LayoutPropertyAttributesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstTabsContainer,
      @NonNull PropertyItemBinding itemSearchPropertyAvailability,
      @NonNull PropertyItemBinding itemSearchPropertyBathrooms,
      @NonNull PropertyItemBinding itemSearchPropertyBedrooms,
      @NonNull PropertyItemBinding itemSearchPropertyLeasePeriod,
      @NonNull PropertyItemBinding itemSearchPropertySurfaceArea,
      @NonNull LinearLayout secondTabsContainer) {
    this.rootView = rootView;
    this.firstTabsContainer = firstTabsContainer;
    this.itemSearchPropertyAvailability = itemSearchPropertyAvailability;
    this.itemSearchPropertyBathrooms = itemSearchPropertyBathrooms;
    this.itemSearchPropertyBedrooms = itemSearchPropertyBedrooms;
    this.itemSearchPropertyLeasePeriod = itemSearchPropertyLeasePeriod;
    this.itemSearchPropertySurfaceArea = itemSearchPropertySurfaceArea;
    this.secondTabsContainer = secondTabsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPropertyAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropertyAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView is called on parent only when attachToParent is true.
    // parent may therefore be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_property_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropertyAttributesBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the failure path after the block can report it.
    int id;
    missingId: {
      id = R.id.first_tabs_container;
      LinearLayout firstTabsContainer = (LinearLayout) rootView.findViewById(id);
      if (firstTabsContainer == null) {
        break missingId;
      }

      id = R.id.item_search_property_availability;
      // Looked up as a plain View because only PropertyItemBinding.bind, called next, needs it.
      // The null check comes first, so a missing include is reported under this layout's ID.
      View itemSearchPropertyAvailability = rootView.findViewById(id);
      if (itemSearchPropertyAvailability == null) {
        break missingId;
      }
      // Reached only with a non-null view. Nothing here catches exceptions, so anything thrown by
      // the nested bind propagates out of this method.
      PropertyItemBinding binding_itemSearchPropertyAvailability = PropertyItemBinding.bind(itemSearchPropertyAvailability);

      id = R.id.item_search_property_bathrooms;
      View itemSearchPropertyBathrooms = rootView.findViewById(id);
      if (itemSearchPropertyBathrooms == null) {
        break missingId;
      }
      PropertyItemBinding binding_itemSearchPropertyBathrooms = PropertyItemBinding.bind(itemSearchPropertyBathrooms);

      id = R.id.item_search_property_bedrooms;
      View itemSearchPropertyBedrooms = rootView.findViewById(id);
      if (itemSearchPropertyBedrooms == null) {
        break missingId;
      }
      PropertyItemBinding binding_itemSearchPropertyBedrooms = PropertyItemBinding.bind(itemSearchPropertyBedrooms);

      id = R.id.item_search_property_lease_period;
      View itemSearchPropertyLeasePeriod = rootView.findViewById(id);
      if (itemSearchPropertyLeasePeriod == null) {
        break missingId;
      }
      PropertyItemBinding binding_itemSearchPropertyLeasePeriod = PropertyItemBinding.bind(itemSearchPropertyLeasePeriod);

      id = R.id.item_search_property_surface_area;
      View itemSearchPropertySurfaceArea = rootView.findViewById(id);
      if (itemSearchPropertySurfaceArea == null) {
        break missingId;
      }
      PropertyItemBinding binding_itemSearchPropertySurfaceArea = PropertyItemBinding.bind(itemSearchPropertySurfaceArea);

      // Checked after all five items, so a missing second container is reported only when every
      // item bound first.
      id = R.id.second_tabs_container;
      LinearLayout secondTabsContainer = (LinearLayout) rootView.findViewById(id);
      if (secondTabsContainer == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the bound view is not a LinearLayout.
      return new LayoutPropertyAttributesBinding((LinearLayout) rootView, firstTabsContainer,
          binding_itemSearchPropertyAvailability, binding_itemSearchPropertyBathrooms,
          binding_itemSearchPropertyBedrooms, binding_itemSearchPropertyLeasePeriod,
          binding_itemSearchPropertySurfaceArea, secondTabsContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing bedrooms item produces a message ending in item_search_property_bedrooms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
