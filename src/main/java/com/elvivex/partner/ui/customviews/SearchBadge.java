/*
 * Compound view that fills itself from layout_search_badge in every constructor. It works whether
 * it is built in code or inflated from XML, with or without a style.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.elvivex.partner.R;

public class SearchBadge extends RelativeLayout {

    public SearchBadge(Context context) {
        super(context);
        // Each constructor adds the layout's icon and tag to this view.
        inflate(context, R.layout.layout_search_badge, this);
    }

    public SearchBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_search_badge, this);
    }

    public SearchBadge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_search_badge, this);
    }

    /**
     * Only on API 21 and up, where View gained the four-argument constructor.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SearchBadge(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflating with this as the root attaches the layout's views as children of the badge.
        inflate(context, R.layout.layout_search_badge, this);
    }
}
