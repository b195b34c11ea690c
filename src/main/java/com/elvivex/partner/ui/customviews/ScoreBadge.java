package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.elvivex.partner.R;

public class ScoreBadge extends RelativeLayout {
    private MAutoResizeTextView scoreTextView;
    private ScoreIndicator scoreIndicator;
    private View tag,
                 pnm;

    public ScoreBadge(Context context) {
        super(context);
        // Each constructor adds the layout's children to this view. onFinishInflate does not run
        // when the badge is built in code, so the fields are bound here.
        inflate(context, R.layout.layout_score_badge, this);
        init();
    }

    public ScoreBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_score_badge, this);
    }

    public ScoreBadge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_score_badge, this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ScoreBadge(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.layout_score_badge, this);
    }

    /**
     * Fields are bound here when the badge itself is inflated from XML, and in the context-only
     * constructor when it is built in code. setScore and hideStuff need that to have happened.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    private void init(){
        scoreTextView = findViewById(R.id.score);
        scoreIndicator = findViewById(R.id.score_indicator);
        tag = findViewById(R.id.tag);
        pnm = findViewById(R.id.pnm);
    }

    public void setScore(int score){
        scoreTextView.setText(score + "");
        scoreIndicator.setScore(Math.round(score));
    }

    /**
     * Turns the score text grey, swaps the pnm background for plain white, and hides the tag.
     */
    public void hideStuff(){
        scoreTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.elvivex_gray));
        pnm.setBackground(null);
        pnm.setBackgroundResource(0);
        pnm.setBackgroundColor(Color.WHITE);
        tag.setVisibility(GONE);
    }
}
