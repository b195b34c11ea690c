/*
 * Shows up to two metro line badges side by side, inflated and bound in every constructor. The
 * public populate hands each side's line code to a private helper that picks a badge image from
 * the code. This lets SubwayView fill one view per pair of lines.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elvivex.partner.R;

public class SubwayLinesView extends LinearLayout{

    MAutoResizeTextView tvLeft, tvRight;
    ImageView ivLeft, ivRight;

    public SubwayLinesView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_subway_lines, this, true);
        init();
    }

    public SubwayLinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_subway_lines, this, true);
        init();
    }

    public SubwayLinesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_subway_lines, this, true);
        init();
    }

    public SubwayLinesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.layout_subway_lines, this, true);
        init();
    }

    public void populate(String inLineLeft, String inLineRight){

        populate(ivLeft, tvLeft, inLineLeft);
        populate(ivRight, tvRight, inLineRight);
    }

    private void init(){
        tvLeft = findViewById(R.id.tvLeft);
        tvRight = findViewById(R.id.tvRight);
        ivLeft = findViewById(R.id.ivLeft);
        ivRight = findViewById(R.id.ivRight);
    }

    private void populate(ImageView iv, MAutoResizeTextView tv, String str){
        // A null code hides that side's image but keeps its space, as INVISIBLE does, so a lone
        // left badge keeps its position.
        if(str != null){
            // Codes match regardless of case, e.g. "M2" and "m2" both choose the m2 badge; any
            // other code leaves the image as the layout set it.
            if(str.toLowerCase().equals("m1")){
                iv.setImageResource(R.drawable.ic_search_metro_m1);
            } else if(str.toLowerCase().equals("m2")){
                iv.setImageResource(R.drawable.ic_search_metro_m2);
            } else if(str.toLowerCase().equals("m3")){
                iv.setImageResource(R.drawable.ic_search_metro_m3);
            }  else if(str.toLowerCase().equals("m4")){
                iv.setImageResource(R.drawable.ic_search_metro_m4);
            }
        } else {
            iv.setVisibility(INVISIBLE);
        }
    }

}
