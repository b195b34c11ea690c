/*
 * Plays the bot intro: a circle scales up, the large bot drops and grows into place, its caption
 * fades in while following it, and then a top drawer slides down. initializeAndStart stores the
 * views, sizes the circle and bot from the screen width, and starts the animations in a pre-draw
 * callback on the container. The bot's AnimationSet drives the chain: mInitialAnimCallback starts
 * the drawer slide, and mDrawerAnimCallback reports the end. The caller's listener gets
 * onAnimationStart from the bot set and onAnimationEnd from the drawer slide, and is never sent
 * onAnimationRepeat.
 */
package com.elvivex.partner.helpers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.elvivex.partner.R;
import com.elvivex.partner.types.TElvivexEnv;
import com.elvivex.partner.utils.Dimensions;
import com.elvivex.partner.utils.UDebug;
import com.elvivex.partner.utils.UMisc;
import com.elvivex.partner.utils.UScreen;
import com.elvivex.partner.utils.UViews;

public class HBotAnimations {


    public static boolean debugModeQuickAnimations = false;
    /**
     * Milliseconds; shared by the circle, bot and caption animations. DRAWER_ANIM_DURATION_MS
     * times only the drawer slide.
     */
    public static int ANIM_DURATION_MS = 500;
    public static int DRAWER_ANIM_DURATION_MS = 200;

    /**
     * Delay in milliseconds before the caption's fade and move begin.
     */
    public static int ANIM_TEXT_OFFSET = 100;
    /**
     * Fraction of the screen width given to the large bot's laid-out width; for example, 0.6 of
     * 1080 px is 648 px.
     */
    public static final float BOT_WIDTH_FRAC = 0.6F;

    /**
     * Caller's listener from initializeAndStart. It may be null, in which case the chain still
     * runs but no one is notified.
     */
    private Animation.AnimationListener mCallback;

    private Context mCtx;
    private View animated_circle;
    private View large_bot;
    private View large_bot_text;
    private View top_drawer;
    private ViewGroup main_container;

    private Animation.AnimationListener mInitialAnimCallback = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            // The drawer is hidden while the bot moves and stays hidden until its own slide
            // starts.
            top_drawer.setVisibility(View.INVISIBLE);
            if (mCallback != null) {
                mCallback.onAnimationStart(animation);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // If the context is gone when the bot lands, the chain stops here, so the drawer never
            // slides in and the caller never gets onAnimationEnd.
            if (UMisc.INSTANCE.isContextInvalid(mCtx)) {
                return;
            }

            // show drawer
            TranslateAnimation animateDown = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,     // FromXType to ToXType
                    Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);   // FromYType to ToYType
            // The slide starts one full drawer height above its place (-1.0 relative to self) and
            // ends at its laid-out position; fillAfter keeps it there.
            animateDown.setFillAfter(true);

            animateDown.setDuration(DRAWER_ANIM_DURATION_MS);
            animateDown.setAnimationListener(mDrawerAnimCallback);
            top_drawer.startAnimation(animateDown);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };
    private Animation.AnimationListener mDrawerAnimCallback = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            top_drawer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The end of the whole intro is reported here, with the drawer slide, not the bot set,
            // as the Animation argument.
            if (mCallback != null) {
                mCallback.onAnimationEnd(animation);
            }

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Only the circle and the large bot are cleared; the caption and drawer animations are left as
     * they are.
     */
    public void clearAnimations() {
        if (animated_circle != null) {
            animated_circle.clearAnimation();
        }
        if (large_bot != null) {
            large_bot.clearAnimation();
        }
    }

    /**
     * All views except large_bot_text must be non-null; the caption is optional. Sizing happens at
     * once, but the animations wait for the pre-draw callback, where main_container.getHeight()
     * sets the drop distance.
     */
    public void initializeAndStart(final Context ctx, ViewGroup main_container,
                                   View large_bot, View large_bot_text,
                                   View animated_circle, View top_drawer,
                                   Animation.AnimationListener startListener) {
        mCtx = ctx;
        mCallback = startListener;
        this.main_container = main_container;
        this.large_bot = large_bot;
        this.large_bot_text = large_bot_text;
        this.animated_circle = animated_circle;
        this.top_drawer = top_drawer;

        int screenWidth = UScreen.getScreenWidth(ctx);

        // Width and height are both the screen width, and the bottom margin is minus half of it;
        // for example, 1080 px gives a 1080 px square with a -540 px margin.
        UViews.setDimensions(this.animated_circle, new Dimensions().width(screenWidth).height(screenWidth).bottomMargin(-1 * screenWidth / 2));

        final int finalLargeWidth = (int) ((float) screenWidth * BOT_WIDTH_FRAC);

        UViews.setDimensions(this.large_bot,
                new Dimensions().width(finalLargeWidth)
        );

        // Subtracted from the drop distance, along with twice the bottom bar height.
        final int transparent_overlap = mCtx.getResources().getDimensionPixelSize(R.dimen.bot_large_bot_spacing_top);

        // animate
        UViews.waitForOnPreDraw(main_container, new UViews.IOnPreDawListener() {
            @Override
            public void onPreDraw(View rootView) {

                // Skips everything if the context became invalid before the container drew, so no
                // listener is ever called.
                if (UMisc.INSTANCE.isContextInvalid(mCtx)) {
                    return;
                }

                // initializeAndStart animations here
                float startScale = 1.2f, endScale = 10f, startYScale = .4f, endYScale = 5f;
                // Scales the circle about its centre from 1.2 wide by 0.4 tall to 10 wide by 5
                // tall, so it ends twice as wide as it is tall.
                ScaleAnimation scaleAnim = new ScaleAnimation(
                        startScale, endScale,   //X scale
                        startYScale, endYScale,   //Y scale
                        ScaleAnimation.RELATIVE_TO_SELF,
                        0.5f,   // pivotX
                        ScaleAnimation.RELATIVE_TO_SELF,
                        0.5f   // pivotY
                );
                scaleAnim.setDuration(ANIM_DURATION_MS);
                scaleAnim.setFillAfter(true);
                HBotAnimations.this.animated_circle.startAnimation(scaleAnim);

                // A fifth of the screen width; together with finalLargeWidth it sets the bot's
                // starting scale below.
                final int largeEndWidth = screenWidth / 5;
                final int final_bar_height = mCtx.getResources().getDimensionPixelSize(R.dimen.main_bottom_bar_height);
                // large bot animation
                TranslateAnimation animate = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0,                 // FromXType
                        Animation.RELATIVE_TO_SELF, 0,                 // ToXType
                        Animation.ABSOLUTE, 0,                 // FromYType
                        Animation.ABSOLUTE, main_container.getHeight() - final_bar_height * 2 - transparent_overlap);                // ToYType
                // The drop runs in absolute pixels from 0 to the container height minus twice the
                // bar height minus the overlap; for example, 1800 - 2*150 - 40 = 1460 px.
                // fillAfter holds the bot there after the set ends.
                animate.setFillAfter(true);
                animate.setDuration(ANIM_DURATION_MS);

                // Both factors are the same ratio, so the bot keeps its aspect. On a 1080 px
                // screen, 216 / 648 = 0.333, so the bot grows from a third of its laid-out size to
                // full size while it drops.
                float endXFrac = (float) largeEndWidth / (float) finalLargeWidth;
                float endXYFrac = (float) largeEndWidth / (float) finalLargeWidth;
                ScaleAnimation scaleLargeAnim = new ScaleAnimation(
                        endXFrac, 1,   //scale x
                        endXYFrac, 1,   // scale y
                        Animation.RELATIVE_TO_SELF,
                        0.5f,   // pivot x
                        Animation.RELATIVE_TO_SELF,
                        0.5f   // pivot y
                );
                scaleLargeAnim.setFillAfter(true);
                scaleLargeAnim.setDuration(ANIM_DURATION_MS);

                // The set's duration is pushed down to both children. Its listener is where the
                // drawer chain starts.
                AnimationSet s = new AnimationSet(false);//false means don't share interpolators
                s.setFillAfter(true);
                s.setDuration(ANIM_DURATION_MS);

                s.addAnimation(scaleLargeAnim);
                s.addAnimation(animate);
                s.setAnimationListener(mInitialAnimCallback);
                HBotAnimations.this.large_bot.startAnimation(s);

                // animate text below bot
                if (large_bot_text != null) {
                    // Moves the caption by the same absolute distance as the bot, so it stays
                    // below the bot while fading in.
                    TranslateAnimation textAnimate = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0,                 // FromXType
                            Animation.RELATIVE_TO_SELF, 0,                 // ToXType
                            Animation.ABSOLUTE, 0,                 // FromYType
                            Animation.ABSOLUTE, main_container.getHeight() - final_bar_height * 2 - transparent_overlap);                // ToYType
                    textAnimate.setFillAfter(true);
                    textAnimate.setDuration(ANIM_DURATION_MS);

                    // An accelerating fade from transparent to opaque, delayed by
                    // ANIM_TEXT_OFFSET.
                    AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
                    fadeIn.setInterpolator(new AccelerateInterpolator());
                    fadeIn.setDuration(ANIM_DURATION_MS);
                    fadeIn.setStartOffset(ANIM_TEXT_OFFSET);

                    AnimationSet s2 = new AnimationSet(false);//false means don't share interpolators
                    s2.setFillAfter(true);
                    s2.setDuration(ANIM_DURATION_MS);
                    s2.setStartOffset(ANIM_TEXT_OFFSET);

                    // fade in animation
                    s2.addAnimation(fadeIn);
                    s2.addAnimation(textAnimate);

                    HBotAnimations.this.large_bot_text.startAnimation(s2);
                }
            }
        });
    }

    static {
        // Runs once when the class loads: debuggable builds switch the environment to fast
        // animation.
        if (UDebug.INSTANCE.isDebuggable()) {
            TElvivexEnv.Companion.getEnv().enableFastAnimation();
        }
    }
}
