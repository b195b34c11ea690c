/*
 * Builds navigation requests for two actions. One opens a listing preview with a Listing and an
 * optional parent int; the other opens a photo viewer with a required array of image URI strings
 * and an optional defaultSelection int. Each factory creates the action object, optional setters
 * add to its argument map, and getArguments turns the map into a Bundle. A missing parent is
 * written as -1 and a missing defaultSelection as 0. Equality and hashing cover the stored
 * arguments plus the action id.
 */
package com.elvivex.partner.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elvivex.partner.R;
import com.elvivex.partner.networking.models.listings.Listing;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class FSearchDirections {
  private FSearchDirections() {
  }

  @NonNull
  public static ActionPreviewApartment actionPreviewApartment(@NonNull Listing listing) {
    return new ActionPreviewApartment(listing);
  }

  @NonNull
  public static ActionPhotosViewer actionPhotosViewer(@NonNull String[] imageUris) {
    return new ActionPhotosViewer(imageUris);
  }

  /**
   * Navigation request for the photo viewer; imageUris is present from construction on, and
   * defaultSelection only after its setter runs.
   */
  public static class ActionPhotosViewer implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected both here and in setImageUris, so the map always holds a non-null imageUris
     * array.
     */
    private ActionPhotosViewer(@NonNull String[] imageUris) {
      if (imageUris == null) {
        throw new IllegalArgumentException("Argument \"imageUris\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageUris", imageUris);
    }

    @NonNull
    public ActionPhotosViewer setImageUris(@NonNull String[] imageUris) {
      if (imageUris == null) {
        throw new IllegalArgumentException("Argument \"imageUris\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageUris", imageUris);
      return this;
    }

    @NonNull
    public ActionPhotosViewer setDefaultSelection(int defaultSelection) {
      this.arguments.put("defaultSelection", defaultSelection);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if(arguments.containsKey("imageUris")) {
        String[] imageUris = (String[]) arguments.get("imageUris");
        __result.putStringArray("imageUris", imageUris);
      }
      if(arguments.containsKey("defaultSelection")) {
        int defaultSelection = (int) arguments.get("defaultSelection");
        __result.putInt("defaultSelection", defaultSelection);
      } else {
        // An unset selection is written as 0, but getDefaultSelection does not apply this default.
        __result.putInt("defaultSelection", 0);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getImageUris() {
      return (String[]) arguments.get("imageUris");
    }

    @SuppressWarnings("unchecked")
    public int getDefaultSelection() {
      // Unboxes the stored Integer, so it needs setDefaultSelection first; the 0 default lives
      // only in getArguments.
      return (int) arguments.get("defaultSelection");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPhotosViewer that = (ActionPhotosViewer) object;
      if (arguments.containsKey("imageUris") != that.arguments.containsKey("imageUris")) {
        return false;
      }
      if (getImageUris() != null ? !getImageUris().equals(that.getImageUris()) : that.getImageUris() != null) {
        return false;
      }
      if (arguments.containsKey("defaultSelection") != that.arguments.containsKey("defaultSelection")) {
        return false;
      }
      if (getDefaultSelection() != that.getDefaultSelection()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + Arrays.hashCode(getImageUris());
      result = 31 * result + getDefaultSelection();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPhotosViewer(actionId=" + getActionId() + "){"
          + "imageUris=" + getImageUris()
          + ", defaultSelection=" + getDefaultSelection()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_photos_viewer;
    }
  }

  /**
   * Navigation request for the listing preview; listing is stored at construction, and parent only
   * once setParent runs.
   */
  public static class ActionPreviewApartment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPreviewApartment(@NonNull Listing listing) {
      this.arguments.put("listing", listing);
    }

    @NonNull
    public ActionPreviewApartment setListing(@NonNull Listing listing) {
      this.arguments.put("listing", listing);
      return this;
    }

    @NonNull
    public ActionPreviewApartment setParent(int parent) {
      this.arguments.put("parent", parent);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if(arguments.containsKey("listing")) {
        Listing listing = (Listing) arguments.get("listing");
        // Picks the Bundle writer from the declared Listing class, not from the runtime value.
        // putParcelable is used if Listing implements Parcelable, and also for a null listing.
        // Otherwise putSerializable is used. A class with neither interface throws
        // UnsupportedOperationException when the Bundle is built, not when the action is created.
        if (Parcelable.class.isAssignableFrom(Listing.class) || listing == null) {
          __result.putParcelable("listing", Parcelable.class.cast(listing));
        } else if (Serializable.class.isAssignableFrom(Listing.class)) {
          __result.putSerializable("listing", Serializable.class.cast(listing));
        } else {
          throw new UnsupportedOperationException(Listing.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if(arguments.containsKey("parent")) {
        int parent = (int) arguments.get("parent");
        __result.putInt("parent", parent);
      } else {
        // An unset parent is still written, as -1, so the receiver sees the key even when
        // setParent was never called.
        __result.putInt("parent", -1);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Listing getListing() {
      return (Listing) arguments.get("listing");
    }

    @SuppressWarnings("unchecked")
    public int getParent() {
      // Like getDefaultSelection, this unboxes the stored value and needs setParent first.
      return (int) arguments.get("parent");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPreviewApartment that = (ActionPreviewApartment) object;
      if (arguments.containsKey("listing") != that.arguments.containsKey("listing")) {
        return false;
      }
      if (getListing() != null ? !getListing().equals(that.getListing()) : that.getListing() != null) {
        return false;
      }
      // Key presence is compared before the value. So an action with setParent(-1) is unequal to
      // one where parent was never set, even though both produce the same Bundle.
      if (arguments.containsKey("parent") != that.arguments.containsKey("parent")) {
        return false;
      }
      if (getParent() != that.getParent()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null listing adds 0. With parent 3 the steps are 31, then 31*31+3 = 964, then 29884 plus
      // the action id.
      result = 31 * result + (getListing() != null ? getListing().hashCode() : 0);
      result = 31 * result + getParent();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPreviewApartment(actionId=" + getActionId() + "){"
          + "listing=" + getListing()
          + ", parent=" + getParent()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_preview_apartment;
    }
  }
}
