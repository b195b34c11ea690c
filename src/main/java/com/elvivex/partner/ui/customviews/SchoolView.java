/*
 * Displays one school entry: name, grade, distance, a score and an optional website link. Every
 * constructor inflates the layout into itself and binds the children, so populate can be called
 * right after construction. Callers fill the entry with populate and call isLastOne on the final
 * entry to drop its separator.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.TranslationsSSOT;

public class SchoolView extends LinearLayout{

    MAutoResizeTextView tvScore, tvOutOfTen;
    MTextView tvName, tvGrade, tvDistance;
    View separator, containerWebsite;

    public SchoolView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_school, this, true);
        init();
    }

    public SchoolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_school, this, true);
        init();
    }

    public SchoolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_school, this, true);
        init();
    }

    public SchoolView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.layout_school, this, true);
        init();
    }

    public void populate(String inName, String inScore, String inGrade, boolean hasWebsite, boolean isPrivate, String inDistance, OnClickListener onClickListener){
        // A private school shows NA with a translated "Private" note. A missing or empty score
        // then overrides both with NA and a translated "Unavailable" note, so a private school
        // with no score reads Unavailable. For a public school with a score, the note keeps its
        // layout text.
        tvScore.setText(isPrivate ? "NA" : inScore);
        if(isPrivate) tvOutOfTen.setText(TranslationsSSOT.INSTANCE.getValueForKey("Private"));
        if(inScore == null || inScore.isEmpty()) {
            tvScore.setText("NA");
            tvOutOfTen.setText(TranslationsSSOT.INSTANCE.getValueForKey("Unavailable"));
        }
        tvName.setText(inName);
        tvGrade.setText(inGrade);
        tvDistance.setText(inDistance);

        // The listener is attached only when there is a website; otherwise the link is hidden, and
        // any listener set by an earlier populate stays on the hidden view.
        if(hasWebsite){
            containerWebsite.setVisibility(VISIBLE);
            containerWebsite.setOnClickListener(onClickListener);
        } else {
            containerWebsite.setVisibility(GONE);
        }
    }

    public void isLastOne(){
        separator.setVisibility(GONE);
    }

    private void init(){
        tvScore = findViewById(R.id.tvScore);
        tvOutOfTen = findViewById(R.id.tvOutOfTen);
        tvName = findViewById(R.id.tvName);
        tvGrade = findViewById(R.id.tvGrade);
        tvDistance = findViewById(R.id.tvDistance);
        separator = findViewById(R.id.separator);
        containerWebsite = findViewById(R.id.containerWebsite);
    }


}
