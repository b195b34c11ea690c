/*
 * Gates both of ViewPager's touch entry points on one flag, so a disabled pager neither intercepts
 * a swipe nor handles one.
 */
package com.elvivex.partner.ui.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off. While paging is disabled, touches go to the pages.
 */
public class MViewPager extends ViewPager {
    /**
     * Starts enabled, so the pager acts as a plain ViewPager until setPagingEnabled(false).
     */
    private boolean pagingEnabled = true;

    public MViewPager(Context context) {
        super(context);
    }

    public MViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so with paging off ViewPager never sees the event at all.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
