/*
 * Carries the arguments for an apartment preview screen: a required Listing and an int parent that
 * defaults to -1. All entries sit in one HashMap keyed by argument name. fromBundle and
 * fromSavedStateHandle fill the map, throwing when listing is absent and supplying -1 when parent
 * is absent. toBundle writes the map back out, choosing Parcelable or Serializable storage from
 * Listing's runtime type. Builder copies an existing instance or starts from a Listing, and build
 * copies its map into a new instance.
 */
package com.elvivex.partner.ui.activities;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.elvivex.partner.networking.models.listings.Listing;

import java.io.Serializable;
import java.util.HashMap;

public class APreviewApartmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private APreviewApartmentArgs() {
  }

  private APreviewApartmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static APreviewApartmentArgs fromBundle(@NonNull Bundle bundle) {
    APreviewApartmentArgs __result = new APreviewApartmentArgs();
    // The class loader is set first so the stored Listing can be unparcelled or deserialized into
    // this app's class.
    bundle.setClassLoader(APreviewApartmentArgs.class.getClassLoader());
    if (bundle.containsKey("listing")) {
      Listing listing;
      // Checks at runtime whether Listing implements Parcelable or Serializable; if it implements
      // neither, reading is refused with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Listing.class) || Serializable.class.isAssignableFrom(Listing.class)) {
        // bundle.get returns whatever object is stored under the key; a value of another type
        // makes the cast throw ClassCastException, and a stored null passes through as null.
        listing = (Listing) bundle.get("listing");
      } else {
        throw new UnsupportedOperationException(Listing.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("listing", listing);
    } else {
      throw new IllegalArgumentException("Required argument \"listing\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("parent")) {
      int parent;
      parent = bundle.getInt("parent");
      __result.arguments.put("parent", parent);
    } else {
      // parent is optional; for example, a bundle holding only listing gives getParent() == -1.
      __result.arguments.put("parent", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static APreviewApartmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    APreviewApartmentArgs __result = new APreviewApartmentArgs();
    if (savedStateHandle.contains("listing")) {
      Listing listing;
      // The generic get is unchecked, so a stored value of the wrong type fails at this
      // assignment.
      listing = savedStateHandle.get("listing");
      __result.arguments.put("listing", listing);
    } else {
      throw new IllegalArgumentException("Required argument \"listing\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("parent")) {
      int parent;
      // Unboxing into int throws NullPointerException if the key exists but maps to null.
      parent = savedStateHandle.get("parent");
      __result.arguments.put("parent", parent);
    } else {
      __result.arguments.put("parent", -1);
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
    // Unboxes the stored Integer, so the key must be present with a non-null value.
    return (int) arguments.get("parent");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("listing")) {
      Listing listing = (Listing) arguments.get("listing");
      // A null listing takes this branch because casting null always succeeds. A non-null listing
      // goes through putParcelable when Listing is Parcelable and through putSerializable
      // otherwise.
      if (Parcelable.class.isAssignableFrom(Listing.class) || listing == null) {
        __result.putParcelable("listing", Parcelable.class.cast(listing));
      } else if (Serializable.class.isAssignableFrom(Listing.class)) {
        __result.putSerializable("listing", Serializable.class.cast(listing));
      } else {
        throw new UnsupportedOperationException(Listing.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // parent is always written, as -1 when absent, so reading the bundle back restores the same
    // value.
    if (arguments.containsKey("parent")) {
      int parent = (int) arguments.get("parent");
      __result.putInt("parent", parent);
    } else {
      __result.putInt("parent", -1);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    APreviewApartmentArgs that = (APreviewApartmentArgs) object;
    // Key presence is compared before the values, so an instance lacking a key never equals one
    // that holds it.
    if (arguments.containsKey("listing") != that.arguments.containsKey("listing")) {
      return false;
    }
    if (getListing() != null ? !getListing().equals(that.getListing()) : that.getListing() != null) {
      return false;
    }
    if (arguments.containsKey("parent") != that.arguments.containsKey("parent")) {
      return false;
    }
    if (getParent() != that.getParent()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null listing contributes 0; for example, a null listing with parent -1 gives
    // 31*(31*1+0)+(-1) = 960.
    result = 31 * result + (getListing() != null ? getListing().hashCode() : 0);
    result = 31 * result + getParent();
    return result;
  }

  @Override
  public String toString() {
    return "APreviewApartmentArgs{"
        + "listing=" + getListing()
        + ", parent=" + getParent()
        + "}";
  }

  /**
   * Collects argument values before creating an instance; setters return this so calls can be
   * chained.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull APreviewApartmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Seeds the required listing; parent stays unset until setParent is called.
     */
    public Builder(@NonNull Listing listing) {
      this.arguments.put("listing", listing);
    }

    @NonNull
    public APreviewApartmentArgs build() {
      APreviewApartmentArgs result = new APreviewApartmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setListing(@NonNull Listing listing) {
      this.arguments.put("listing", listing);
      return this;
    }

    @NonNull
    public Builder setParent(int parent) {
      this.arguments.put("parent", parent);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Listing getListing() {
      return (Listing) arguments.get("listing");
    }

    @SuppressWarnings("unchecked")
    public int getParent() {
      // Unboxes the stored Integer, so parent must have been set or copied in before this is
      // called.
      return (int) arguments.get("parent");
    }
  }
}
