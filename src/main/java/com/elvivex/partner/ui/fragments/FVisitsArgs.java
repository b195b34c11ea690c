/*
 * Holds five arguments (action, isSingleSelection, mode, dates, datesAsDays) and converts them
 * between a Bundle, a SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle
 * always store all five keys. When a key is absent they use -1 for action and mode, true for
 * isSingleSelection and null for the two objects. toBundle writes the same keys back with the same
 * defaults, and Builder assembles or copies the map for new instances. Equality and hashing cover
 * only the five arguments, with no action id.
 */
package com.elvivex.partner.ui.fragments;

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

public class FVisitsArgs implements NavArgs {
  /**
   * Maps each key to its boxed value. After fromBundle or fromSavedStateHandle every key is
   * present, but a Builder-made instance holds only the keys its setters stored.
   */
  private final HashMap arguments = new HashMap();

  private FVisitsArgs() {
  }

  @SuppressWarnings("unchecked")
  private FVisitsArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later puts on the Builder's map do not
    // reach it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FVisitsArgs fromBundle(@NonNull Bundle bundle) {
    FVisitsArgs __result = new FVisitsArgs();
    // Sets the class loader so that the object values read by bundle.get below are resolved with
    // the loader that loaded this class.
    bundle.setClassLoader(FVisitsArgs.class.getClassLoader());
    if (bundle.containsKey("action")) {
      int action;
      action = bundle.getInt("action");
      __result.arguments.put("action", action);
    } else {
      __result.arguments.put("action", -1);
    }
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
      // The interface test is on the declared class and does not depend on the Bundle. A present
      // key holding null yields null, and a value of another type fails the cast with
      // ClassCastException.
      if (Parcelable.class.isAssignableFrom(VisitsAvailabilities.class) || Serializable.class.isAssignableFrom(VisitsAvailabilities.class)) {
        VisitsAvailabilities dates;
        dates = (VisitsAvailabilities) bundle.get("dates");
        __result.arguments.put("dates", dates);
      } else {
        throw new UnsupportedOperationException(VisitsAvailabilities.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key stores null, so getDates returns null for it.
      __result.arguments.put("dates", null);
    }
    if (bundle.containsKey("datesAsDays")) {
      if (Parcelable.class.isAssignableFrom(DaysList.class) || Serializable.class.isAssignableFrom(DaysList.class)) {
        DaysList datesAsDays;
        datesAsDays = (DaysList) bundle.get("datesAsDays");
        __result.arguments.put("datesAsDays", datesAsDays);
      } else {
        throw new UnsupportedOperationException(DaysList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("datesAsDays", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FVisitsArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FVisitsArgs __result = new FVisitsArgs();
    // Reads typed values straight from the handle, with the same defaults as fromBundle for absent
    // keys; assigning to int or boolean unboxes the stored value.
    if (savedStateHandle.contains("action")) {
      int action;
      action = savedStateHandle.get("action");
      __result.arguments.put("action", action);
    } else {
      __result.arguments.put("action", -1);
    }
    if (savedStateHandle.contains("isSingleSelection")) {
      boolean isSingleSelection;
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
    // Unlike fromBundle, no Parcelable or Serializable test is made here; the stored object is
    // returned and the assignment casts it.
    if (savedStateHandle.contains("dates")) {
      VisitsAvailabilities dates;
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
  public int getAction() {
    // Unboxes the stored value. It works on any instance from the two factories, but a
    // Builder-made instance needs setAction first.
    return (int) arguments.get("action");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSingleSelection() {
    return (boolean) arguments.get("isSingleSelection");
  }

  @SuppressWarnings("unchecked")
  public int getMode() {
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // These containsKey branches matter only for Builder-made instances, since the two factories
    // store every key. The defaults written match what fromBundle reads, so toBundle followed by
    // fromBundle restores the same values.
    if (arguments.containsKey("action")) {
      int action = (int) arguments.get("action");
      __result.putInt("action", action);
    } else {
      __result.putInt("action", -1);
    }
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
      if (Parcelable.class.isAssignableFrom(VisitsAvailabilities.class) || dates == null) {
        // The writer is chosen by the declared class. A Parcelable class or a null value goes
        // through putParcelable. A class with neither interface throws
        // UnsupportedOperationException.
        __result.putParcelable("dates", (Parcelable) Parcelable.class.cast(dates));
      } else if (Serializable.class.isAssignableFrom(VisitsAvailabilities.class)) {
        __result.putSerializable("dates", (Serializable) Serializable.class.cast(dates));
      } else {
        throw new UnsupportedOperationException(VisitsAvailabilities.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Absent dates still writes the key with null, which fromBundle reads back as null.
      __result.putSerializable("dates", null);
    }
    if (arguments.containsKey("datesAsDays")) {
      DaysList datesAsDays = (DaysList) arguments.get("datesAsDays");
      if (Parcelable.class.isAssignableFrom(DaysList.class) || datesAsDays == null) {
        __result.putParcelable("datesAsDays", (Parcelable) Parcelable.class.cast(datesAsDays));
      } else if (Serializable.class.isAssignableFrom(DaysList.class)) {
        __result.putSerializable("datesAsDays", (Serializable) Serializable.class.cast(datesAsDays));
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
    FVisitsArgs that = (FVisitsArgs) object;
    // Key presence is compared before values. So a Builder instance lacking a key never equals a
    // parsed instance that holds the default for that key.
    if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
      return false;
    }
    if (getAction() != that.getAction()) {
      return false;
    }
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
    // With action 2, isSingleSelection true, mode 1 and both objects null, the steps are 33, 1024,
    // 31745, 984095, 30506945. No action id is mixed in.
    result = 31 * result + getAction();
    result = 31 * result + (getIsSingleSelection() ? 1 : 0);
    result = 31 * result + getMode();
    result = 31 * result + (getDates() != null ? getDates().hashCode() : 0);
    result = 31 * result + (getDatesAsDays() != null ? getDatesAsDays().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FVisitsArgs{"
        + "action=" + getAction()
        + ", isSingleSelection=" + getIsSingleSelection()
        + ", mode=" + getMode()
        + ", dates=" + getDates()
        + ", datesAsDays=" + getDatesAsDays()
        + "}";
  }

  /**
   * Assembles argument maps. The copy constructor starts from an existing instance's entries, and
   * build copies the current map, so one Builder can produce several independent instances.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(FVisitsArgs original) {
      // Copies entries, so edits through this Builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FVisitsArgs build() {
      // Keys never set stay absent in the result. toBundle fills their defaults, but the int and
      // boolean getters need them present.
      FVisitsArgs result = new FVisitsArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAction(int action) {
      this.arguments.put("action", action);
      return this;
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
    public int getAction() {
      // Unboxes the stored value with no default, so it needs setAction first.
      return (int) arguments.get("action");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSingleSelection() {
      return (boolean) arguments.get("isSingleSelection");
    }

    @SuppressWarnings("unchecked")
    public int getMode() {
      return (int) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public VisitsAvailabilities getDates() {
      // Returns null both for an explicit null and for a key that was never set.
      return (VisitsAvailabilities) arguments.get("dates");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DaysList getDatesAsDays() {
      return (DaysList) arguments.get("datesAsDays");
    }
  }
}
