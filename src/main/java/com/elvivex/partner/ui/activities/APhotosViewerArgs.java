/*
 * Carries the arguments for a photo viewer screen: a required array of image URI strings and a
 * starting index that defaults to 0. All values sit in one untyped HashMap keyed by argument name.
 * fromBundle and fromSavedStateHandle fill that map, checking the array and supplying the default
 * index. toBundle writes the map back out, and the getters cast entries back to their types.
 * Builder keeps its own map, copied from an existing instance or seeded with the URI array, and
 * build copies that map into a new instance, so later builder changes do not reach instances
 * already built.
 */
package com.elvivex.partner.ui.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class APhotosViewerArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value; every reader and writer in this class uses the
   * same key strings.
   */
  private final HashMap arguments = new HashMap();

  private APhotosViewerArgs() {
  }

  /**
   * putAll copies the entries, so this instance does not share the builder's map, though values
   * such as the URI array are the same references.
   */
  private APhotosViewerArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static APhotosViewerArgs fromBundle(@NonNull Bundle bundle) {
    APhotosViewerArgs __result = new APhotosViewerArgs();
    // The class loader is set before any value is read, so classes stored in the bundle can be
    // resolved while it is unparcelled.
    bundle.setClassLoader(APhotosViewerArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw, so every instance built by this method
    // holds a non-null array.
    if (bundle.containsKey("imageUris")) {
      String[] imageUris;
      imageUris = bundle.getStringArray("imageUris");
      if (imageUris == null) {
        throw new IllegalArgumentException("Argument \"imageUris\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageUris", imageUris);
    } else {
      throw new IllegalArgumentException("Required argument \"imageUris\" is missing and does not have an android:defaultValue");
    }
    // An absent index falls back to 0; for example, a bundle holding only imageUris yields
    // getDefaultSelection() == 0.
    if (bundle.containsKey("defaultSelection")) {
      int defaultSelection;
      defaultSelection = bundle.getInt("defaultSelection");
      __result.arguments.put("defaultSelection", defaultSelection);
    } else {
      __result.arguments.put("defaultSelection", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static APhotosViewerArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    APhotosViewerArgs __result = new APhotosViewerArgs();
    if (savedStateHandle.contains("imageUris")) {
      String[] imageUris;
      // SavedStateHandle.get is unchecked, so a stored value that is not a String[] fails here
      // with ClassCastException.
      imageUris = savedStateHandle.get("imageUris");
      if (imageUris == null) {
        throw new IllegalArgumentException("Argument \"imageUris\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageUris", imageUris);
    } else {
      throw new IllegalArgumentException("Required argument \"imageUris\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("defaultSelection")) {
      int defaultSelection;
      // Unboxing into int throws NullPointerException if the key is present but maps to null.
      defaultSelection = savedStateHandle.get("defaultSelection");
      __result.arguments.put("defaultSelection", defaultSelection);
    } else {
      __result.arguments.put("defaultSelection", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getImageUris() {
    // Returns the stored array reference itself, so changes to its elements are visible through
    // this instance.
    return (String[]) arguments.get("imageUris");
  }

  @SuppressWarnings("unchecked")
  public int getDefaultSelection() {
    // Unboxes the stored Integer, so the key must be present with a non-null value.
    return (int) arguments.get("defaultSelection");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The array is written only when present, but the index is always written, as 0 when absent,
    // so reading the bundle back gives the same index.
    if (arguments.containsKey("imageUris")) {
      String[] imageUris = (String[]) arguments.get("imageUris");
      __result.putStringArray("imageUris", imageUris);
    }
    if (arguments.containsKey("defaultSelection")) {
      int defaultSelection = (int) arguments.get("defaultSelection");
      __result.putInt("defaultSelection", defaultSelection);
    } else {
      __result.putInt("defaultSelection", 0);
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
    APhotosViewerArgs that = (APhotosViewerArgs) object;
    // Key presence is compared before the values, so an instance lacking a key never equals one
    // that holds it.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode combines the element hashes and gives 0 for a null array; the result is then
    // folded with the index by the multiply-by-31 scheme.
    result = 31 * result + (java.util.Arrays.hashCode(getImageUris()));
    result = 31 * result + getDefaultSelection();
    return result;
  }

  @Override
  public String toString() {
    return "APhotosViewerArgs{"
        + "imageUris=" + getImageUris()
        + ", defaultSelection=" + getDefaultSelection()
        + "}";
  }

  /**
   * Collects argument values before creating an instance; setters return this so calls can be
   * chained.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of another instance's entries, so arguments can be changed without
     * touching the original.
     */
    public Builder(@NonNull APhotosViewerArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String[] imageUris) {
      if (imageUris == null) {
        throw new IllegalArgumentException("Argument \"imageUris\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageUris", imageUris);
    }

    @NonNull
    public APhotosViewerArgs build() {
      // The constructor copies the map, so this builder can keep changing values after build
      // without affecting the result.
      APhotosViewerArgs result = new APhotosViewerArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setImageUris(@NonNull String[] imageUris) {
      if (imageUris == null) {
        throw new IllegalArgumentException("Argument \"imageUris\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageUris", imageUris);
      return this;
    }

    @NonNull
    public Builder setDefaultSelection(int defaultSelection) {
      this.arguments.put("defaultSelection", defaultSelection);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getImageUris() {
      return (String[]) arguments.get("imageUris");
    }

    @SuppressWarnings("unchecked")
    public int getDefaultSelection() {
      return (int) arguments.get("defaultSelection");
    }
  }
}
