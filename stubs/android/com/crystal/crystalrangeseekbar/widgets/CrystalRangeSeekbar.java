// Stand-in written for this project for CrystalRangeSeekbar of the crystalrangeseekbar library
// (not served here): a two-thumb range bar. The setters store the range (min, max), the step the
// values snap to, the least gap between the two selected values and the start values; apply()
// takes them in, places both thumbs and tells the listener. Dragging a thumb moves its value.
// Values are whole numbers (Long) while min, max and step are, else Float.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {

    private float minValue = 0f, maxValue = 100f, steps = 0f, gap = 0f;
    private float minStartValue = 0f, maxStartValue = 100f;
    private float selectedMin = 0f, selectedMax = 100f;
    private OnRangeSeekbarChangeListener listener;
    private int dragged; // 0 none, 1 min thumb, 2 max thumb

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius = px(10), barHeight = px(4);

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the View base sees attrs here. The library's widget also reads its range, steps, gap
     * and colors from its own XML attributes, which this stub never reads, so the range has to be
     * set in code before apply(). The bar and thumb colors are fixed grays here, whereas the
     * library lets them be set.
     */
    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.LTGRAY);
        barPaint.setColor(Color.DKGRAY);
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float value) {
        this.minStartValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float value) {
        this.maxStartValue = value;
        return this;
    }

    /** The step the selected values snap to, counted from min; 0 for none. */
    public CrystalRangeSeekbar setSteps(float steps) {
        this.steps = steps;
        return this;
    }

    /** The least distance, in values, kept between the selected min and max. */
    public CrystalRangeSeekbar setGap(float gap) {
        this.gap = gap;
        return this;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        notifyListener();
    }

    /** Takes in the values set so far and places the thumbs at the start values. */
    public void apply() {
        if (maxValue < minValue) maxValue = minValue;
        gap = Math.max(0f, Math.min(gap, maxValue - minValue));
        selectedMin = snap(minStartValue);
        selectedMax = snap(maxStartValue);
        if (selectedMax < selectedMin) selectedMax = selectedMin;
        if (selectedMax - selectedMin < gap) {
            selectedMax = Math.min(maxValue, selectedMin + gap);
            selectedMin = Math.max(minValue, selectedMax - gap);
        }
        invalidate();
        notifyListener();
    }

    public Number getSelectedMinValue() {
        return asNumber(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return asNumber(selectedMax);
    }

    private float snap(float value) {
        value = Math.max(minValue, Math.min(maxValue, value));
        if (steps > 0 && value != maxValue) {
            value = Math.min(maxValue, minValue + Math.round((value - minValue) / steps) * steps);
        }
        return value;
    }

    private Number asNumber(float value) {
        boolean whole = minValue == Math.rint(minValue) && maxValue == Math.rint(maxValue) && steps == Math.rint(steps);
        return whole ? (Number) Math.round((double) value) : (Number) value;
    }

    private void notifyListener() {
        if (listener != null) listener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float width() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float toX(float value) {
        float range = maxValue - minValue;
        return left() + (range <= 0 ? 0 : (value - minValue) / range * width());
    }

    private float toValue(float x) {
        return minValue + Math.max(0f, Math.min(1f, (x - left()) / width())) * (maxValue - minValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x1 = toX(selectedMin), x2 = toX(selectedMax);
        canvas.drawRect(left(), cy - barHeight / 2, left() + width(), cy + barHeight / 2, trackPaint);
        canvas.drawRect(x1, cy - barHeight / 2, x2, cy + barHeight / 2, barPaint);
        canvas.drawCircle(x1, cy, thumbRadius, barPaint);
        canvas.drawCircle(x2, cy, thumbRadius, barPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = toValue(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float d1 = Math.abs(event.getX() - toX(selectedMin)), d2 = Math.abs(event.getX() - toX(selectedMax));
                dragged = d1 < d2 || (d1 == d2 && value < selectedMin) ? 1 : 2;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the pressed thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (dragged == 1) {
                    selectedMin = Math.max(minValue, Math.min(snap(value), selectedMax - gap));
                } else if (dragged == 2) {
                    selectedMax = Math.min(maxValue, Math.max(snap(value), selectedMin + gap));
                }
                invalidate();
                notifyListener();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged != 0) performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                dragged = 0;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private float px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
