/*
 * Holds one optional int argument, initialScreen, for a profile screen, with -1 as the default
 * when it is not supplied. The value is read from a Bundle or a SavedStateHandle, written back
 * with toBundle, and compared, hashed and printed by its value. Builder starts empty or from an
 * existing instance, and build copies its map into a new instance.
 */
package com.elvivex.partner.ui.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AProfileStuffArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AProfileStuffArgs() {
  }

  private AProfileStuffArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AProfileStuffArgs fromBundle(@NonNull Bundle bundle) {
    AProfileStuffArgs __result = new AProfileStuffArgs();
    // The class loader is set before reading, as in the other argument classes, even though only
    // an int is read here.
    bundle.setClassLoader(AProfileStuffArgs.class.getClassLoader());
    if (bundle.containsKey("initialScreen")) {
      int initialScreen;
      initialScreen = bundle.getInt("initialScreen");
      __result.arguments.put("initialScreen", initialScreen);
    } else {
      // A missing key yields -1, so an empty bundle produces getInitialScreen() == -1.
      __result.arguments.put("initialScreen", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AProfileStuffArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AProfileStuffArgs __result = new AProfileStuffArgs();
    if (savedStateHandle.contains("initialScreen")) {
      int initialScreen;
      // Unboxing into int throws NullPointerException if the key exists but maps to null.
      initialScreen = savedStateHandle.get("initialScreen");
      __result.arguments.put("initialScreen", initialScreen);
    } else {
      __result.arguments.put("initialScreen", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getInitialScreen() {
    // Unboxes the stored Integer, so the key must be present with a non-null value.
    return (int) arguments.get("initialScreen");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The value is always written, as -1 when absent, so the bundle holds the key in every case.
    if (arguments.containsKey("initialScreen")) {
      int initialScreen = (int) arguments.get("initialScreen");
      __result.putInt("initialScreen", initialScreen);
    } else {
      __result.putInt("initialScreen", -1);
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
    AProfileStuffArgs that = (AProfileStuffArgs) object;
    // Key presence is compared first, so an instance lacking the key never equals one that holds
    // it, even when the values would match.
    if (arguments.containsKey("initialScreen") != that.arguments.containsKey("initialScreen")) {
      return false;
    }
    if (getInitialScreen() != that.getInitialScreen()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, initialScreen 2 hashes to 31*1+2 = 33, and the default -1 hashes to 30.
    result = 31 * result + getInitialScreen();
    return result;
  }

  @Override
  public String toString() {
    return "AProfileStuffArgs{"
        + "initialScreen=" + getInitialScreen()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AProfileStuffArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no entries, so initialScreen must be set before its getter is used on this
     * builder or on the built instance.
     */
    public Builder() {
    }

    @NonNull
    public AProfileStuffArgs build() {
      AProfileStuffArgs result = new AProfileStuffArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInitialScreen(int initialScreen) {
      // Overwrites any value that was copied in from an original instance.
      this.arguments.put("initialScreen", initialScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getInitialScreen() {
      return (int) arguments.get("initialScreen");
    }
  }
}
