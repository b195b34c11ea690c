/*
 * Builds the navigation request for the profile action, which carries one optional int,
 * initialScreen. Callers get an instance from the static factory, may call setInitialScreen, and
 * then hand it to navigation. Navigation reads getActionId and getArguments, and the argument is
 * written as -1 when it was never set.
 */
package com.elvivex.partner.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elvivex.partner.R;

import java.util.HashMap;

public class FProfileDirections {
  private FProfileDirections() {
  }

  @NonNull
  public static ActionDestinationProfileToAProfileStuff actionDestinationProfileToAProfileStuff() {
    return new ActionDestinationProfileToAProfileStuff();
  }

  public static class ActionDestinationProfileToAProfileStuff implements NavDirections {
    /**
     * Holds only values the caller set; the -1 default is applied when the Bundle is built and is
     * never stored here.
     */
    private final HashMap arguments = new HashMap();

    private ActionDestinationProfileToAProfileStuff() {
    }

    @NonNull
    public ActionDestinationProfileToAProfileStuff setInitialScreen(int initialScreen) {
      this.arguments.put("initialScreen", initialScreen);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if(arguments.containsKey("initialScreen")) {
        int initialScreen = (int) arguments.get("initialScreen");
        __result.putInt("initialScreen", initialScreen);
      } else {
        // An unset value still writes the key, so the receiving side always finds initialScreen
        // present.
        __result.putInt("initialScreen", -1);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getInitialScreen() {
      return (int) arguments.get("initialScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDestinationProfileToAProfileStuff that = (ActionDestinationProfileToAProfileStuff) object;
      if (arguments.containsKey("initialScreen") != that.arguments.containsKey("initialScreen")) {
        return false;
      }
      if (getInitialScreen() != that.getInitialScreen()) {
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
      // With initialScreen 2 the steps are 31*1+2 = 33, then 31*33 = 1023, and the action id is
      // added to that.
      result = 31 * result + getInitialScreen();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDestinationProfileToAProfileStuff(actionId=" + getActionId() + "){"
          + "initialScreen=" + getInitialScreen()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_destination_profile_to_AProfileStuff;
    }
  }
}
