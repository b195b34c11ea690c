/*
 * A labelled selector row made of a label, a value text, an optional icon and a clickable
 * container, inflated into itself by every constructor through init. The value text doubles as a
 * placeholder. Only setValue marks the row as set and recolors the text, so isValueSet tells a
 * caller whether a real value was chosen. switchTheme sets a flag that later calls read: setValue
 * and enableInfoIcon pick white colors and icons when it is on, so calling switchTheme before them
 * keeps the colors consistent.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.elvivex.partner.R;
import com.elvivex.partner.utils.UViews;

public class RentApplicationSelectValue extends LinearLayout {
    MTextView label, value;
    ImageView ivIcon;
    FrameLayout vIcon;
    View container;

    /**
     * valueSet becomes true on the first setValue and is never reset, even after disableValue
     * clears the text; hasThemeSwitched is set only by switchTheme and is never reset either.
     */
    private boolean valueSet = false,
                    hasThemeSwitched = false;

    public RentApplicationSelectValue(Context context) {
        super(context);
        init();
    }

    public RentApplicationSelectValue(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RentApplicationSelectValue(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RentApplicationSelectValue(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        // Merges the layout's children into this view, so the ids below are found among them.
        inflate(getContext(), R.layout.layout_rent_application_select_value, this);
        vIcon = findViewById(R.id.vIcon);
        ivIcon = findViewById(R.id.ivIcon);
        label = findViewById(R.id.item_label);
        value = findViewById(R.id.item_value);
        container = findViewById(R.id.container);
    }

    public RentApplicationSelectValue setLabel(String labelStr){
        this.label.setText(labelStr);
        return this;
    }

    /**
     * Clears only the text; valueSet and the text color are left as they were.
     */
    public void disableValue(){
        this.value.setText("");
    }

    /**
     * Unlike setValue, this leaves valueSet false and keeps the current color, so a placeholder is
     * not counted as a chosen value.
     */
    public void setValuePlaceholder(String valuePlaceholderStr){
        this.value.setText(valuePlaceholderStr);
    }

    public void enableInfoIcon(View.OnClickListener onClickListener){
        // The info icon goes at the end of the label and the whole label becomes the click target;
        // the white icon is chosen once the theme has been switched.
        label.setCompoundDrawablesWithIntrinsicBounds(0, 0, hasThemeSwitched ? R.drawable.ic_info_white :  R.drawable.ic_info_blue, 0);
        label.setOnClickListener(onClickListener);
    }

    public void setIcon(@DrawableRes int res){
        ivIcon.setImageResource(res);
        // The icon frame is made visible only here, so rows that never call setIcon keep the
        // layout's default for it.
        vIcon.setVisibility(VISIBLE);
    }

    public void setValue(String valueStr){
        this.value.setText(valueStr);
        this.value.setTextColor(ContextCompat.getColor(getContext(), hasThemeSwitched ? R.color.white : R.color.elvivex_gray));
        valueSet = true;
    }

    public void hideArrow(){
        // Removes every compound drawable from the value text, including the arrow the layout
        // places there.
        this.value.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
    }

    public void makeValueSemibold(boolean isActive){
        this.value.setSemiBold(true);
    }

    public void makeValueGrey(){
        this.value.setTextColor(UViews.getColor(getContext(), R.color.elvivex_dark_grey));
    }

    public void makeBackgroundGrey() {
        this.container.setBackgroundColor(UViews.getColor(getContext(), R.color.elvivex_background_color));
    }

    public boolean isValueSet(){
        return valueSet;
    }

    /**
     * Recolors what is already shown; colors set afterwards by setValue or makeValueGrey still
     * apply on top of it.
     */
    public void switchTheme(){
        hasThemeSwitched = true;
        label.setTextColor(UViews.getColor(getContext(), R.color.white));
        value.setTextColor(UViews.getColor(getContext(), R.color.white));
        container.setBackgroundColor(UViews.getColor(getContext(), R.color.elvivex_blue_button_color));
    }
}
