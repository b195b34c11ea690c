// Stand-in written for this project for OnRangeSeekbarChangeListener of the crystalrangeseekbar
// library (not served here): told the selected min and max of a CrystalRangeSeekbar.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
