/*
 * A range seek bar that also keeps the minimum and maximum it is given, so getMinValue and
 * getMaxValue can read them back. Each setter stores the value, forwards it to
 * CrystalRangeSeekbar, and returns that call's result.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

public class CustomRangeSeekBar extends CrystalRangeSeekbar {
    public CustomRangeSeekBar(Context context) {
        super(context);
    }

    public CustomRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both read as 0 until the matching setter has run.
     */
    private float minValue;
    private float maxValue;


    @Override
    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return super.setMinValue(minValue);
    }

    @Override
    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return super.setMaxValue(maxValue);
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }
}
