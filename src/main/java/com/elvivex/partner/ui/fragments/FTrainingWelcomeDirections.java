/*
 * Builds the navigation request for the visits action, which carries five optional arguments: the
 * ints action and mode, the boolean isSingleSelection, and the nullable objects dates and
 * datesAsDays. Setters record only what the caller supplies. getArguments fills every unset key
 * with -1, true, -1, null and null respectively. These keys and defaults are the same ones
 * FVisitsArgs.fromBundle reads back, so the values set here come out unchanged through its
 * getters.
 */
package com.elvivex.partner.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.elvivex.partner.R;
import com.elvivex.partner.networking.models.VisitsAvailabilities;
import com.elvivex.partner.networking.models.viewings.DaysList;

import java.io.Serializable;
import java.util.HashMap;

public class FTrainingWelcomeDirections {
  private FTrainingWelcomeDirections() {
  }

  @NonNull
  public static ActionVisits actionVisits() {
    return new ActionVisits();
  }

  public static class ActionVisits implements NavDirections {
    /**
     * Only values passed to setters live here; the defaults exist only inside getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionVisits() {
    }

    @NonNull
    public ActionVisits setAction(int action) {
      this.arguments.put("action", action);
      return this;
    }

    @NonNull
    public ActionVisits setIsSingleSelection(boolean isSingleSelection) {
      this.arguments.put("isSingleSelection", isSingleSelection);
      return this;
    }

    @NonNull
    public ActionVisits setMode(int mode) {
      this.arguments.put("mode", mode);
      return this;
    }

    /**
     * Null is stored as a real entry, so getArguments takes the present branch and writes null
     * through putParcelable.
     */
    @NonNull
    public ActionVisits setDates(@Nullable VisitsAvailabilities dates) {
      this.arguments.put("dates", dates);
      return this;
    }

    @NonNull
    public ActionVisits setDatesAsDays(@Nullable DaysList datesAsDays) {
      this.arguments.put("datesAsDays", datesAsDays);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if(arguments.containsKey("action")) {
        int action = (int) arguments.get("action");
        __result.putInt("action", action);
      } else {
        __result.putInt("action", -1);
      }
      if(arguments.containsKey("isSingleSelection")) {
        boolean isSingleSelection = (boolean) arguments.get("isSingleSelection");
        __result.putBoolean("isSingleSelection", isSingleSelection);
      } else {
        // isSingleSelection is the one argument whose default is true rather than -1 or null.
        __result.putBoolean("isSingleSelection", true);
      }
      if(arguments.containsKey("mode")) {
        int mode = (int) arguments.get("mode");
        __result.putInt("mode", mode);
      } else {
        __result.putInt("mode", -1);
      }
      if(arguments.containsKey("dates")) {
        VisitsAvailabilities dates = (VisitsAvailabilities) arguments.get("dates");
        // The writer is chosen by the declared class, not the value. A Parcelable class or a null
        // value goes through putParcelable, and a Serializable class through putSerializable. A
        // class with neither throws UnsupportedOperationException when getArguments runs.
        if (Parcelable.class.isAssignableFrom(VisitsAvailabilities.class) || dates == null) {
          __result.putParcelable("dates", Parcelable.class.cast(dates));
        } else if (Serializable.class.isAssignableFrom(VisitsAvailabilities.class)) {
          __result.putSerializable("dates", Serializable.class.cast(dates));
        } else {
          throw new UnsupportedOperationException(VisitsAvailabilities.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset dates still puts the key with a null value. The Bundle therefore always holds all
        // five keys, and FVisitsArgs.fromBundle takes its present branch and reads null.
        __result.putSerializable("dates", null);
      }
      if(arguments.containsKey("datesAsDays")) {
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

    @SuppressWarnings("unchecked")
    public int getAction() {
      // The int and boolean getters unbox the map entry, so each needs its setter called first;
      // the object getters instead return null when unset.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVisits that = (ActionVisits) object;
      if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
        return false;
      }
      if (getAction() != that.getAction()) {
        return false;
      }
      // Key presence is compared first. So setIsSingleSelection(true) makes this action unequal to
      // one left unset, though both yield the same Bundle.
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
      // Objects are compared with their own equals, and two nulls count as equal.
      if (getDates() != null ? !getDates().equals(that.getDates()) : that.getDates() != null) {
        return false;
      }
      if (arguments.containsKey("datesAsDays") != that.arguments.containsKey("datesAsDays")) {
        return false;
      }
      if (getDatesAsDays() != null ? !getDatesAsDays().equals(that.getDatesAsDays()) : that.getDatesAsDays() != null) {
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
      result = 31 * result + getAction();
      // Booleans hash as 1 or 0. With action 2, isSingleSelection true, mode -1 and both objects
      // null, the steps are 33, 1024, 31743, 984033, 30505023. The last step is 945655713 plus the
      // action id, wrapping on int overflow.
      result = 31 * result + (getIsSingleSelection() ? 1 : 0);
      result = 31 * result + getMode();
      result = 31 * result + (getDates() != null ? getDates().hashCode() : 0);
      result = 31 * result + (getDatesAsDays() != null ? getDatesAsDays().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVisits(actionId=" + getActionId() + "){"
          + "action=" + getAction()
          + ", isSingleSelection=" + getIsSingleSelection()
          + ", mode=" + getMode()
          + ", dates=" + getDates()
          + ", datesAsDays=" + getDatesAsDays()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_visits;
    }
  }
}
