/*
 * Wraps view work that depends on the API level, the layout params or the view tree. Resource
 * lookups pick the call available on the running API, setDimensions applies a Dimensions object's
 * padding, margins and size, and isVisibleOnScreen checks whether a view shows on the display. The
 * waitFor helpers register an anonymous platform listener. On its first call it unregisters
 * itself, then forwards the view to the app's own listener interface.
 */
package com.elvivex.partner.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;

public class UViews {



    /**
     * Below Lollipop, Resources.getDrawable(int) is used because Context.getDrawable(int) does not
     * exist there; getColor below does the same for Context.getColor, which arrives with API 23.
     */
    public static Drawable getDrawable(final Context ctx, final int drawableResId) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ?
                ctx.getResources().getDrawable(drawableResId) : ctx.getDrawable(drawableResId);
    }

    public static int getColor(final Context ctx, final int colorResId) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ?
                ctx.getResources().getColor(colorResId) : ctx.getColor(colorResId);
    }

    /**
     * Each Dimensions getter receives the view's current value and its result is applied, so
     * Dimensions decides what happens to any field it leaves unset.
     */
    public static void setDimensions(final View view, boolean ignoreStarEndMargins, Dimensions dimens) {

        if (view == null || dimens == null) {
            return;
        }

        // Set padding
        final int paddingLeft = dimens.getLeftPadding(view.getPaddingLeft());
        final int paddingTop = dimens.getTopPadding(view.getPaddingTop());
        final int paddingRight = dimens.getRightPadding(view.getPaddingRight());
        final int paddingBottom = dimens.getBottomPadding(view.getPaddingBottom());
        view.setPaddingRelative(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // The getters are applied once and the same values go to each call. The last call
        // is relative, so its values win, with left treated as start.
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        view.setPaddingRelative(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // Views placed inside a list use the list's own layout params
        if (view.getLayoutParams() instanceof AbsListView.LayoutParams) {
            AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) view.getLayoutParams();

            // AbsListView.LayoutParams carries no margins, so inside a list only height and width
            // are applied.
            if (dimens.isHeightAvailable()) {
                layoutParams.height = dimens.getHeight();
            }

            if (dimens.isWidthAvailable()) {
                layoutParams.width = dimens.getWidth();
            }

        } else {

            // Outside a list the params must be MarginLayoutParams or a subclass; any other type,
            // or a view that has no params yet, makes this cast fail.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            // Set margins
            layoutParams.setMargins(dimens.getLeftMargin(layoutParams.leftMargin),
                    dimens.getTopMargin(layoutParams.topMargin),
                    dimens.getRightMargin(layoutParams.rightMargin),
                    dimens.getBottomMargin(layoutParams.bottomMargin));
            // Start takes the left margin value and end takes the right margin value just set, in
            // either layout direction.
            layoutParams.setMarginStart(layoutParams.leftMargin);
            layoutParams.setMarginEnd(layoutParams.rightMargin);
            if (!ignoreStarEndMargins) {
                // Also set the same margins on start and end
                layoutParams.setMarginStart(layoutParams.leftMargin);
                layoutParams.setMarginEnd(layoutParams.rightMargin);
            }

            // Size
            if (dimens.isHeightAvailable()) {
                layoutParams.height = dimens.getHeight();
            }

            if (dimens.isWidthAvailable()) {
                layoutParams.width = dimens.getWidth();
            }
        }

        // The params object is changed in place, which does not trigger layout by itself, so a
        // layout pass is requested here.
        view.requestLayout();
    }

    public static void setDimensions(final View view, Dimensions dimens) {
        setDimensions(view, false, dimens);
    }

    /**
     * Without an observer the listener is called at once. Otherwise it runs on the next pre-draw
     * pass, when the view has been measured and laid out, so sizes can be read there.
     */
    public static void waitForOnPreDraw(final View view, final IOnPreDawListener listener) {

        if (view == null) {
            return;
        }

        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer == null) {
            if (listener != null) {
                listener.onPreDraw(view);
            }
            return;
        }

        observer.addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {

                        if (view == null) {
                            if (listener != null) {
                                listener.onPreDraw(null);
                            }
                            return true;
                        }

                        // The observer is fetched again because the one taken at registration may
                        // have died since, for example when the view was attached and its tree
                        // merged. Removing a listener from a dead observer throws, hence the
                        // isAlive check.
                        ViewTreeObserver observer = view.getViewTreeObserver();
                        if (observer != null && observer.isAlive()) {
                            observer.removeOnPreDrawListener(this);
                        }

                        if (listener != null) {
                            listener.onPreDraw(view);
                        }

                        // Returning true lets the current draw go ahead.
                        return true;
                    }
                });
    }


    public static void waitForOnGlobalLayout(final View view, final IOnGlobalLayoutListener listener) {
        if (view == null) {
            return;
        }

        ViewTreeObserver observer = view.getViewTreeObserver();

        if (observer == null) {
            if (listener != null) {
                listener.onGlobalLayout(view);
            }
            return;
        }
        // Same one-shot pattern as waitForOnPreDraw, fired by the next global layout pass instead.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                               @Override
                                               public void onGlobalLayout() {
                                                   if (view == null) {
                                                       if (listener != null) {
                                                           listener.onGlobalLayout(null);
                                                       }
                                                       return;
                                                   }
                                                   ViewTreeObserver observer = view.getViewTreeObserver();
                                                   if (observer != null && observer.isAlive()) {
                                                       observer.removeOnGlobalLayoutListener(this);
                                                   }
                                                   if (listener != null) {
                                                       listener.onGlobalLayout(view);
                                                   }
                                               }
                                           }
        );
    }

    public interface IOnPreDawListener {
        void onPreDraw(View view);
    }

    public interface IOnGlobalLayoutListener {
        void onGlobalLayout(View view);
    }

    public static final void enableOnDrawCalls(final View view) {

        if (view == null) {
            return;
        }

        // ViewGroups skip onDraw while willNotDraw is set, so clearing it makes onDraw run; the
        // software layer then renders this view without hardware acceleration.
        view.setWillNotDraw(false);

        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public static boolean isVisibleOnScreen(final View view) {
        if (view == null) {
            return false;
        }
        // isShown is false when the view or any ancestor is not visible, or when the view is not
        // attached.
        if (!view.isShown()) {
            return false;
        }
        final Rect actualPosition = new Rect();
        // getGlobalVisibleRect fills the rectangle. intersect then clips it to a rectangle the
        // size of the system display and returns whether any area overlaps.
        view.getGlobalVisibleRect(actualPosition);
        final Rect screen = new Rect(0, 0, Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
        return actualPosition.intersect(screen);
    }
}
