/*
 * Makes a RecyclerView smooth scroll run at a fixed pace per inch of screen, by building a
 * LinearSmoothScroller on each call whose direction comes from this linear layout manager.
 */
package com.elvivex.partner.networking.models.bot;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollingLayoutManager extends LinearLayoutManager {
	/**
	 * Time to scroll one inch; divided by the screen's dpi it gives milliseconds per pixel, so 200
	 * on a 400 dpi screen is 0.5 ms per pixel, and a larger value scrolls slower.
	 */
	private static final float MILLISECONDS_PER_INCH = 200F;

	/**
	 * Kept because a new scroller, which needs a Context, is created on every smooth scroll.
	 */
	private Context mContext;

	public SmoothScrollingLayoutManager(Context context) {
		super(context);
		mContext = context;
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
		LinearSmoothScroller smoothScroller = new LinearSmoothScroller(mContext) {

			@Override
			public PointF computeScrollVectorForPosition(int targetPosition) {
				return SmoothScrollingLayoutManager.this.computeScrollVectorForPosition(targetPosition);
			}

			@Override
			protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
				return (MILLISECONDS_PER_INCH / displayMetrics.densityDpi);
			}

		};

		smoothScroller.setTargetPosition(position);
		startSmoothScroll(smoothScroller);
	}
}
