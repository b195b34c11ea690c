/*
 * Draws a half-circle gauge: a white 180-degree track, with a colored arc over it whose length
 * grows with a score, where 100 fills the whole track. setScore turns the score into a sweep angle
 * stored in endDegree. onDraw paints both arcs inside the fixed rectangle set up by init. The
 * paints and the rectangle are built once in every constructor, sized in dp.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.elvivex.partner.R;
import com.elvivex.partner.utils.UScreen;
import com.elvivex.partner.utils.UViews;

public class ScoreIndicator extends View {
    private Paint fill,
                  indicatorWithNoFill;

    /**
     * Angles start at the right and grow clockwise, so 180 is the left end. endDegree is used as
     * the sweep rather than an end angle, and 0 draws no fill.
     */
    private int startDegree = 180,
                endDegree = 0;
    private RectF rect = new RectF();

    public ScoreIndicator(Context context) {
        super(context);
        init();
    }

    public ScoreIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScoreIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ScoreIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw background
        canvas.drawArc(rect,                   // rect is RectF defined previously
                startDegree,                   // start angle
                180f,                          // sweep angle
                false,                         // useCenter (i.e.include the center)
                indicatorWithNoFill);          // Paint

        // Drawn second so the colored fill covers the track, starting from the left end.
        canvas.drawArc(rect,                   // rect is RectF defined previously
                startDegree,                    // start angle
                endDegree,                     // sweep angle
                false,                         // useCenter (i.e.include the center)
                fill);                          // Paint
    }

    public void setScore(int score){
        setFillDegree(calculateFillDegree(score));
    }

    private int calculateFillDegree(int score){
        // Integer arithmetic truncates: 50 gives 90 degrees, and 33 gives 59 (5940 / 100).
        return score * 180 / 100;
    }


    private void setFillDegree(int endDegree){
        this.endDegree = endDegree;
    }

    private void init(){
        UViews.enableOnDrawCalls(this);

        this.fill = new Paint();
        this.fill.setColor(getResources().getColor(R.color.score_indicator_fill_color));
        this.fill.setStyle(Paint.Style.STROKE);
        this.fill.setStrokeCap(Paint.Cap.ROUND);
        // Both strokes are 3 dp wide with round caps, so each arc has rounded ends.
        this.fill.setStrokeWidth(UScreen.convertDpToPixel(3f, getContext()));
        this.fill.setAntiAlias(true);



        this.indicatorWithNoFill = new Paint();
        this.indicatorWithNoFill.setColor(getResources().getColor(R.color.white));
        this.indicatorWithNoFill.setStyle(Paint.Style.STROKE);
        this.indicatorWithNoFill.setStrokeCap(Paint.Cap.ROUND);
        this.indicatorWithNoFill.setStrokeWidth(UScreen.convertDpToPixel(3f, getContext()));
        this.indicatorWithNoFill.setAntiAlias(true);

        // The bounds run from 2 dp to 34 dp. Half of the 3 dp stroke, 1.5 dp, lies outside the
        // path, so the 2 dp inset keeps it clear of the top and left edges.
        rect.set(UScreen.convertDpToPixel(2f, getContext()),
                UScreen.convertDpToPixel(2f, getContext()),
                UScreen.convertDpToPixel(34f, getContext()),
                UScreen.convertDpToPixel(34f, getContext()));
    }

}
