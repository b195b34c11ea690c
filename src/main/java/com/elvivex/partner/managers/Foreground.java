package com.elvivex.partner.managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells whether the app has a visible activity. init(Application) registers it once for the
 * whole process; the count of started activities is kept, so going from one activity to the
 * next never shows as background.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

  private static Foreground mInstance;
  private int mStarted;

  public static Foreground init(Application application) {
    if (mInstance == null) {
      mInstance = new Foreground();
      application.registerActivityLifecycleCallbacks(mInstance);
    }

    return mInstance;
  }

  public static Foreground get() {
    return mInstance;
  }

  private Foreground() {

  }

  public boolean isForeground() {
    return mStarted > 0;
  }

  public boolean isBackground() {
    return !isForeground();
  }

  @Override
  public void onActivityStarted(Activity activity) {
    mStarted++;
  }

  @Override
  public void onActivityStopped(Activity activity) {
    if (mStarted > 0) {
      mStarted--;
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
