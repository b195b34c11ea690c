/*
 * Callback that reports a picked value's position, text and related view.
 */
package com.elvivex.partner.ui.customviews;

import android.view.View;

public interface OnValuePiked {
    public void onValuePicked(int position, String text, View relatedView);
}
