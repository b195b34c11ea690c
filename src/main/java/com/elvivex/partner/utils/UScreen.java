/*
 * Reads screen size, density and size class from the resources' display metrics and configuration,
 * and converts between dp, sp and pixels. It also applies window settings to an activity: no
 * title, fullscreen, keep-screen-on and status bar color. The width and height helpers all go
 * through getScreenDimensions, whose array holds the width at index 0 and the height at index 1.
 */
package com.elvivex.partner.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class UScreen {

    public static int[] getScreenDimensions(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
    }

    public static int getScreenWidth(Context context) {
        return getScreenDimensions(context)[0];
    }

    public static int getScreenHeight(Context context) {
        return getScreenDimensions(context)[1];
    }

    /**
     * Takes the shorter side whatever the current orientation, so a 1920x1080 landscape display
     * yields 1080; getScreenHeightInPortrait returns the longer side the same way.
     */
    public static int getScreenWidthInPortrait(Context context) {
        int[] dimensions = getScreenDimensions(context);
        return dimensions[0] < dimensions[1] ? dimensions[0] : dimensions[1];
    }

    public static int getScreenHeightInPortrait(Context context) {
        int[] dimensions = getScreenDimensions(context);
        return dimensions[0] < dimensions[1] ? dimensions[1] : dimensions[0];
    }

    /**
     * Uses the current orientation, so a 1080x1920 display gives about 0.56 in portrait and 1.78
     * in landscape.
     */
    public static float getScreenAspectRatio(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (float) displayMetrics.widthPixels / (float) displayMetrics.heightPixels;
    }

    public static boolean isInPortraitMode(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @SuppressWarnings("unused")
    public static float convertDpToPixel(float dp, Context context) {
        // densityDpi is divided by DENSITY_DEFAULT (160) in floating point; at 420 dpi the factor
        // is 2.625, so 10 dp becomes 26.25 px.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    @SuppressWarnings("unused")
    public static float convertPixelsToDp(float px, Context context) {
        return px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * scaledDensity includes the user's font scale, so sp results follow the text size setting
     * while dp results do not.
     */
    public static float convertSpToPixel(float sp, Context context) {
        return sp * ((float) context.getResources().getDisplayMetrics().scaledDensity);
    }

    public static float convertPixelsToSp(float px, Context context) {
        return px / ((float) context.getResources().getDisplayMetrics().scaledDensity);
    }

    // offsetType: 0 = left, 2 = top, 3 = right, 4 = bottom; any other value counts as 0
    public static int getPositionRelativeToRootView(View myView, int offsetType) {

        if (myView == null) {
            return 0;
        }

        // getLeft, getTop, getRight and getBottom are relative to the parent, so the same
        // coordinate of each ancestor is added while climbing until the parent is the root view.
        // For example, a view at left 20 inside a parent at left 100 that sits directly under the
        // root gives 120.
        int position = 0;
        switch (offsetType) {

            case 0:
                position = myView.getLeft();
                break;
            case 2:
                position = myView.getTop();
                break;
            case 3:
                position = myView.getRight();
                break;
            case 4:
                position = myView.getBottom();
                break;
        }

        if (myView.getParent() == myView.getRootView()) {
            return position;
        } else {
            return position + getPositionRelativeToRootView((View) myView.getParent(), offsetType);
        }
    }

    /**
     * requestWindowFeature must be called before the activity sets its content view, or the
     * platform throws.
     */
    public static void removeTitleBar(Activity activity) {
        if (activity != null) {
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    public static void removeNotificationBar(Activity activity) {
        if (activity != null) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void keepScreenAlwaysOn(Activity activity) {
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * screenLayout packs several fields, so it is masked with SCREENLAYOUT_SIZE_MASK before being
     * compared with a size constant.
     */
    public static boolean isScreenSmall(Resources res) {
        return (res.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL;
    }

    public static boolean isScreenNormal(Resources res) {
        return (res.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL;
    }

    public static boolean isScreenLarge(Resources res) {
        return (res.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isScreenXLarge(Resources res) {
        return (res.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    /**
     * True for anything that is neither small nor normal, which also covers an undefined size.
     */
    public static boolean isScreenLargeOrGrater(Resources res) {
        return !isScreenSmall(res) && !isScreenNormal(res);
    }

    public static void setStatusBarColor(Activity context, int color) {

        // Returns without changing anything when UMisc reports the activity as invalid.
        if (UMisc.INSTANCE.isContextInvalid(context)) {
            return;
        }

        // Has to be API 21+
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = context.getWindow();

            // Let the window draw the system bar backgrounds
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // Set custom color
            window.setStatusBarColor(color);
        }
    }

}
