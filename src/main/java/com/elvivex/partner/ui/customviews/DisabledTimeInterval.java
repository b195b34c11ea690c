package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.elvivex.partner.R;

/**
 * Cell of a time interval that can't be booked: it draws diagonal stripes over its area.
 */
public class DisabledTimeInterval extends FrameLayout {
    private final Paint stripePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DisabledTimeInterval(Context context) {
        super(context);
        init();
    }

    public DisabledTimeInterval(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DisabledTimeInterval(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        stripePaint.setColor(ContextCompat.getColor(getContext(), R.color.gray_very_light));
        stripePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = 10 * getResources().getDisplayMetrics().density;
        int w = getWidth(), h = getHeight();
        // Lines rising left to right, one every gap along the bottom edge, until they clear the view.
        for (float x = -h; x < w; x += gap) {
            canvas.drawLine(x, h, x + h, 0, stripePaint);
        }
    }
}
