package com.elvivex.partner.ui.customviews.stickyHeaders;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical layout manager for a SectioningAdapter: headers and items scroll in one list.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        // LinearLayoutManager keeps no reference to the context it is given.
        super(null);
    }
}
