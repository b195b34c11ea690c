// Stand-in written for this project for CornerLabelView of the com.github.czy1121 cornerlabelview
// library (not served here): a label in the view's top-left corner, drawn as a right triangle
// filled with the fill colour, with text1 written across it parallel to the long side. From the
// corner outwards the label holds paddingTop, the text, paddingCenter and paddingBottom (all dp).
package com.github.czy1121.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CornerLabelView extends View {

    private static final float SQRT2 = (float) Math.sqrt(2);

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String text1 = "";
    private float paddingTop = 10f, paddingCenter = 0f, paddingBottom = 10f;

    public CornerLabelView(Context context) {
        this(context, null);
    }

    public CornerLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CornerLabelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fillPaint.setColor(Color.GRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    public void setText1(String text) {
        text1 = text == null ? "" : text;
        invalidate();
    }

    public void setText1Color(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setPaddingTop(float dp) {
        paddingTop = dp;
        requestLayout();
        invalidate();
    }

    public void setPaddingCenter(float dp) {
        paddingCenter = dp;
        requestLayout();
        invalidate();
    }

    public void setPaddingBottom(float dp) {
        paddingBottom = dp;
        requestLayout();
        invalidate();
    }

    /** Distance from the corner to the long side. */
    private float depth() {
        return px(paddingTop + paddingCenter + paddingBottom) + textPaint.getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int side = (int) Math.ceil(depth() * SQRT2);
        setMeasuredDimension(resolveSize(side, widthMeasureSpec), resolveSize(side, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float side = Math.min(depth() * SQRT2, Math.min(getWidth(), getHeight()));
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(side, 0);
        path.lineTo(0, side);
        path.close();
        canvas.drawPath(path, fillPaint);
        if (text1.isEmpty()) return;
        // the text's baseline lies paddingTop + text size from the corner, along the diagonal
        float d = (px(paddingTop) + textPaint.getTextSize() - textPaint.descent()) / SQRT2;
        canvas.save();
        canvas.rotate(-45, d, d);
        canvas.drawText(text1, d, d, textPaint);
        canvas.restore();
    }

    private float px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
