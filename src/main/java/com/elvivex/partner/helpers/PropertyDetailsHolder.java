/*
 * Keeps a single process-wide PropertyDetails shared between screens. get creates it lazily,
 * create replaces it with a fresh one, and clearInstance drops it. For saved state, the whole
 * object goes into a Bundle as a Serializable, and the object then adds its own entries.
 */
package com.elvivex.partner.helpers;

import android.os.Bundle;

import com.elvivex.partner.ui.activities.previewsections.models.PropertyDetails;

public class PropertyDetailsHolder {

  private static PropertyDetails propertyDetails;

  public static PropertyDetails get() {

    if (propertyDetails == null) {
      propertyDetails = new PropertyDetails();
    }

    return propertyDetails;
  }

  public static void create() {
    propertyDetails = new PropertyDetails();
  }

  public static void clearInstance() {
    propertyDetails = null;
  }

  public static void onSaveState(Bundle savedInstanceState) {
    // If no instance exists, nothing is written, and a later restore from this bundle leaves the
    // holder null.
    if (propertyDetails != null) {
      savedInstanceState.putSerializable("property_details.entire_item", propertyDetails);
      propertyDetails.onSaveState(savedInstanceState);
    }
  }

  public static void onRestoreState(Bundle savedInstanceState) {
    // A null bundle leaves the current instance untouched.
    if (savedInstanceState == null) {
      return;
    }

    PropertyDetails localPropertyDetails = null;
    if (savedInstanceState.containsKey("property_details.entire_item")) {
      localPropertyDetails = (PropertyDetails) savedInstanceState.getSerializable("property_details.entire_item");
    }

    // If the key is missing, the holder becomes null, so the next get builds an empty
    // PropertyDetails.
    propertyDetails = localPropertyDetails;

    if (propertyDetails != null) {
      propertyDetails.onRestoreState(savedInstanceState);
    }
  }

}
