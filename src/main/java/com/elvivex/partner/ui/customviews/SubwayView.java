/*
 * Shows one metro station entry: name, duration, distance, and its lines laid out two per row.
 * populate rebuilds the line rows from scratch on each call, creating one SubwayLinesView per pair
 * of line codes. The constructors inflate and bind the children, and isLastOne hides the separator
 * on the final entry.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elvivex.partner.R;

public class SubwayView extends LinearLayout{

    MTextView tvName, tvDuration, tvDistance;
    View separator;
    LinearLayout containerLines;
    View containerMain;

    public SubwayView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_subway, this, true);
        init();
    }

    public SubwayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_subway, this, true);
        init();
    }

    public SubwayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_subway, this, true);
        init();
    }

    public SubwayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.layout_subway, this, true);
        init();
    }

    public void populate(String[] inLines, String inName, String inDuration, String inDistance){
        // Old line rows are removed first, so repeated populate calls do not stack rows.
        containerLines.removeAllViews();

        tvName.setText(inName);
        tvDuration.setText(inDuration);
        tvDistance.setText(inDistance);
        // inLines must not be null; an empty array leaves the container empty.
        int len = inLines.length;
        for(int i = 0; i < len; i++){
            String left = inLines[i],
                    right = null;
            // The loop takes two codes per row by advancing i here. Five codes give rows (0,1),
            // (2,3) and (4,null), and the null hides that row's right badge.
            if(i+1 < len) {
                i++;
                right = inLines[i];
            }
            SubwayLinesView subwayLinesView = new SubwayLinesView(getContext());
            subwayLinesView.populate(left, right);
            containerLines.addView(subwayLinesView);

        }
        // Asks the main container to measure and draw again after its line rows were replaced.
        containerMain.requestLayout();
        containerMain.invalidate();
    }

    public void isLastOne(){
        separator.setVisibility(GONE);
    }

    private void init(){
        containerMain = findViewById(R.id.containerMain);
        containerLines = findViewById(R.id.containerLines);
        tvName = findViewById(R.id.tvName);
        tvDuration = findViewById(R.id.tvDuration);
        tvDistance = findViewById(R.id.tvDistance);
        separator = findViewById(R.id.separator);
    }


}
