/*
 * A corner label view styled from a TCornerRibbon value. The text comes from the value's
 * translated textKey, the fill from its colour resource, and the paddings are fixed. The text is
 * black or white depending on whether the ribbon sits on a rented overlay.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.github.czy1121.view.CornerLabelView;
import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.types.TCornerRibbon;

public class CornerRibbon extends CornerLabelView {
    public CornerRibbon(Context context) {
        super(context);
    }

    public CornerRibbon (Context context,
                         AttributeSet attrs) {
        super(context, attrs);
    }
    public CornerRibbon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CornerRibbon(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Text is black on a rented overlay and white otherwise. The one-argument overload passes
     * false, so it always gives white text.
     */
    public void setupItem(TCornerRibbon type, boolean isRentedOverlay) {
        setText1(TranslationsSSOT.INSTANCE.getValueForKey(type.textKey));
        setFillColor(ContextCompat.getColor(getContext(), type.color));
        setPaddingCenter(8f);
        setPaddingBottom(8f);
        setPaddingTop(35f);
        setText1Color(ContextCompat.getColor(getContext(), isRentedOverlay ? R.color.black : R.color.white));
    }

    public void setupItem(TCornerRibbon type) {
        setupItem(type, false);
    }
}
