/*
 * A row view with a label, an icon, a distance text and a separator. Each constructor inflates the
 * layout and binds the views through init, so populate can be called right after construction.
 * isLastOne hides the separator.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elvivex.partner.R;

public class GooglePlacesCategoryView extends LinearLayout {

    MTextView tvLabel;
    ImageView ivIcon;
    MTextView tvDistance;

    View separator;

    public GooglePlacesCategoryView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_google_places_categ, this, true);
        init();
    }

    public GooglePlacesCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_google_places_categ, this, true);
        init();
    }

    public GooglePlacesCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_google_places_categ, this, true);
        init();
    }

    public GooglePlacesCategoryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.layout_google_places_categ, this, true);
        init();
    }

    /**
     * The label and distance are shown exactly as passed, and icon_id must be a drawable resource.
     */
    public void populate(String label, String distance, int icon_id) {
        tvLabel.setText(label);
        ivIcon.setImageResource(icon_id);
        tvDistance.setText(distance);
    }

    private void init() {
        tvLabel = findViewById(R.id.tvLabel);
        ivIcon = findViewById(R.id.ivIcon);
        tvDistance = findViewById(R.id.tvDistance);
        separator = findViewById(R.id.separator);
    }

    /**
     * Nothing here makes the separator visible again, so a reused view keeps it hidden once this
     * is called.
     */
    public void isLastOne() {
        separator.setVisibility(GONE);
    }
}
