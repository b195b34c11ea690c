/*
 * A RelativeLayout that inflates layout_page_counter into itself in every constructor and keeps
 * its text view, so it works whether built in code or from XML. init(String) then sets the counter
 * text and recolors the text's background with black_overlay.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.elvivex.partner.R;

public class PageCounterView extends RelativeLayout{

    MTextView text;

    public PageCounterView(Context context) {
        super(context);
        init();
    }

    public PageCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PageCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PageCounterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_page_counter, this);
        text = findViewById(R.id.page_counter_text);
    }

    public void init(String counter) {
        // The background cast that follows requires the text view's background to be a
        // GradientDrawable; any other drawable throws ClassCastException.
        text.setText(counter);
        ((GradientDrawable)text.getBackground()).setColor(ContextCompat.getColor(getContext(), R.color.black_overlay));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
