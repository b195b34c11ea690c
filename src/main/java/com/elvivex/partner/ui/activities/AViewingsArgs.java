/*
 * Carries four optional arguments for a viewings screen: a boolean isSingleSelection that defaults
 * to true, an int mode that defaults to -1, and two nullable objects, dates and datesAsDays, that
 * default to null. All values sit in one HashMap keyed by argument name. fromBundle and
 * fromSavedStateHandle fill every key, using the defaults for any that are absent, and toBundle
 * writes every key back. The two object arguments are stored through Parcelable or Serializable,
 * chosen from their classes at runtime. Builder starts empty or from an existing instance, and
 * build copies its map into a new instance.
 */
package com.elvivex.partner.ui.activities;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.elvivex.partner.networking.models.VisitsAvailabilities;
import com.elvivex.partner.networking.models.viewings.DaysList;

import java.io.Serializable;
import java.util.HashMap;

public class AViewingsArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AViewingsArgs() {
  }

  private AViewingsArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AViewingsArgs fromBundle(@NonNull Bundle bundle) {
    AViewingsArgs __result = new AViewingsArgs();
    // The class loader is set first so the VisitsAvailabilities and DaysList values can be
    // resolved while the bundle is unparcelled.
    bundle.setClassLoader(AViewingsArgs.class.getClassLoader());
    // Each key is checked on its own; for example, a bundle holding only mode=3 yields
    // isSingleSelection true, mode 3, and dates and datesAsDays both null.
    if (bundle.containsKey("isSingleSelection")) {
      boolean isSingleSelection;
      isSingleSelection = bundle.getBoolean("isSingleSelection");
      __result.arguments.put("isSingleSelection", isSingleSelection);
    } else {
      __result.arguments.put("isSingleSelection", true);
    }
    if (bundle.containsKey("mode")) {
      int mode;
      mode = bundle.getInt("mode");
      __result.arguments.put("mode", mode);
    } else {
      __result.arguments.put("mode", -1);
    }
    if (bundle.containsKey("dates")) {
      VisitsAvailabilities dates;
      // Reading the raw value is allowed only when the class implements Parcelable or
      // Serializable; if it implements neither, reading throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(VisitsAvailabilities.class) || Serializable.class.isAssignableFrom(VisitsAvailabilities.class)) {
        // A key that is present but maps to null is kept as null, because this argument is
        // nullable and is not checked for null.
        dates = (VisitsAvailabilities) bundle.get("dates");
      } else {
        throw new UnsupportedOperationException(VisitsAvailabilities.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("dates", dates);
    } else {
      // Null is stored explicitly so the key is still present, since equals and toBundle test for
      // it with containsKey.
      __result.arguments.put("dates", null);
    }
    if (bundle.containsKey("datesAsDays")) {
      DaysList datesAsDays;
      if (Parcelable.class.isAssignableFrom(DaysList.class) || Serializable.class.isAssignableFrom(DaysList.class)) {
        datesAsDays = (DaysList) bundle.get("datesAsDays");
      } else {
        throw new UnsupportedOperationException(DaysList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("datesAsDays", datesAsDays);
    } else {
      __result.arguments.put("datesAsDays", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AViewingsArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    AViewingsArgs __result = new AViewingsArgs();
    if (savedStateHandle.contains("isSingleSelection")) {
      boolean isSingleSelection;
      // Unboxing into boolean throws NullPointerException if the key exists but maps to null.
      isSingleSelection = savedStateHandle.get("isSingleSelection");
      __result.arguments.put("isSingleSelection", isSingleSelection);
    } else {
      __result.arguments.put("isSingleSelection", true);
    }
    if (savedStateHandle.contains("mode")) {
      int mode;
      mode = savedStateHandle.get("mode");
      __result.arguments.put("mode", mode);
    } else {
      __result.arguments.put("mode", -1);
    }
    if (savedStateHandle.contains("dates")) {
      VisitsAvailabilities dates;
      // The generic get is unchecked, so a stored value of another type fails at this assignment
      // with ClassCastException.
      dates = savedStateHandle.get("dates");
      __result.arguments.put("dates", dates);
    } else {
      __result.arguments.put("dates", null);
    }
    if (savedStateHandle.contains("datesAsDays")) {
      DaysList datesAsDays;
      datesAsDays = savedStateHandle.get("datesAsDays");
      __result.arguments.put("datesAsDays", datesAsDays);
    } else {
      __result.arguments.put("datesAsDays", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSingleSelection() {
    // Unboxes the stored Boolean, so the key must be present with a non-null value.
    return (boolean) arguments.get("isSingleSelection");
  }

  @SuppressWarnings("unchecked")
  public int getMode() {
    return (int) arguments.get("mode");
  }

  /**
   * Returns null both when the key was absent on input and when it was explicitly null; callers
   * cannot tell these cases apart.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public VisitsAvailabilities getDates() {
    return (VisitsAvailabilities) arguments.get("dates");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public DaysList getDatesAsDays() {
    return (DaysList) arguments.get("datesAsDays");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every one of the four keys is written, with its default when absent, so the bundle always
    // holds the full argument set.
    if (arguments.containsKey("isSingleSelection")) {
      boolean isSingleSelection = (boolean) arguments.get("isSingleSelection");
      __result.putBoolean("isSingleSelection", isSingleSelection);
    } else {
      __result.putBoolean("isSingleSelection", true);
    }
    if (arguments.containsKey("mode")) {
      int mode = (int) arguments.get("mode");
      __result.putInt("mode", mode);
    } else {
      __result.putInt("mode", -1);
    }
    if (arguments.containsKey("dates")) {
      VisitsAvailabilities dates = (VisitsAvailabilities) arguments.get("dates");
      // A null value takes this branch because casting null always succeeds. A non-null value goes
      // through putParcelable when the class is Parcelable and through putSerializable otherwise.
      if (Parcelable.class.isAssignableFrom(VisitsAvailabilities.class) || dates == null) {
        __result.putParcelable("dates", Parcelable.class.cast(dates));
      } else if (Serializable.class.isAssignableFrom(VisitsAvailabilities.class)) {
        __result.putSerializable("dates", Serializable.class.cast(dates));
      } else {
        throw new UnsupportedOperationException(VisitsAvailabilities.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Even an absent entry writes a null under the key, so code reading the bundle sees the key
      // as present.
      __result.putSerializable("dates", null);
    }
    if (arguments.containsKey("datesAsDays")) {
      DaysList datesAsDays = (DaysList) arguments.get("datesAsDays");
      if (Parcelable.class.isAssignableFrom(DaysList.class) || datesAsDays == null) {
        __result.putParcelable("datesAsDays", Parcelable.class.cast(datesAsDays));
      } else if (Serializable.class.isAssignableFrom(DaysList.class)) {
        __result.putSerializable("datesAsDays", Serializable.class.cast(datesAsDays));
      } else {
        throw new UnsupportedOperationException(DaysList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("datesAsDays", null);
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
    AViewingsArgs that = (AViewingsArgs) object;
    // Each argument is checked first for key presence and then for value, so a missing key and a
    // key mapped to null do not compare equal.
    if (arguments.containsKey("isSingleSelection") != that.arguments.containsKey("isSingleSelection")) {
      return false;
    }
    if (getIsSingleSelection() != that.getIsSingleSelection()) {
      return false;
    }
    if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
      return false;
    }
    if (getMode() != that.getMode()) {
      return false;
    }
    if (arguments.containsKey("dates") != that.arguments.containsKey("dates")) {
      return false;
    }
    if (getDates() != null ? !getDates().equals(that.getDates()) : that.getDates() != null) {
      return false;
    }
    if (arguments.containsKey("datesAsDays") != that.arguments.containsKey("datesAsDays")) {
      return false;
    }
    if (getDatesAsDays() != null ? !getDatesAsDays().equals(that.getDatesAsDays()) : that.getDatesAsDays() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The boolean contributes 1 or 0; the defaults true, -1, null and null fold to
    // 31*(31*(31*(31+1)-1)+0)+0 = 952351.
    result = 31 * result + (getIsSingleSelection() ? 1 : 0);
    result = 31 * result + getMode();
    result = 31 * result + (getDates() != null ? getDates().hashCode() : 0);
    result = 31 * result + (getDatesAsDays() != null ? getDatesAsDays().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AViewingsArgs{"
        + "isSingleSelection=" + getIsSingleSelection()
        + ", mode=" + getMode()
        + ", dates=" + getDates()
        + ", datesAsDays=" + getDatesAsDays()
        + "}";
  }

  /**
   * Collects argument values before creating an instance; setters return this so calls can be
   * chained.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AViewingsArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no entries, so a boolean or int argument must be set before its getter is used
     * on this builder or on the built instance.
     */
    public Builder() {
    }

    @NonNull
    public AViewingsArgs build() {
      AViewingsArgs result = new AViewingsArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsSingleSelection(boolean isSingleSelection) {
      this.arguments.put("isSingleSelection", isSingleSelection);
      return this;
    }

    @NonNull
    public Builder setMode(int mode) {
      this.arguments.put("mode", mode);
      return this;
    }

    @NonNull
    public Builder setDates(@Nullable VisitsAvailabilities dates) {
      this.arguments.put("dates", dates);
      return this;
    }

    @NonNull
    public Builder setDatesAsDays(@Nullable DaysList datesAsDays) {
      this.arguments.put("datesAsDays", datesAsDays);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSingleSelection() {
      // Unboxes the stored Boolean, so the key must have been set or copied in from an original
      // instance.
      return (boolean) arguments.get("isSingleSelection");
    }

    @SuppressWarnings("unchecked")
    public int getMode() {
      // Unboxes the stored Integer, so mode must have been set or copied in before this is called.
      return (int) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public VisitsAvailabilities getDates() {
      return (VisitsAvailabilities) arguments.get("dates");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DaysList getDatesAsDays() {
      return (DaysList) arguments.get("datesAsDays");
    }
  }
}
