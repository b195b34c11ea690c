/*
 * A row with an icon, a translated label and a value, whose child views are found in
 * onFinishInflate. It must therefore be inflated from a layout before populate or any styling
 * call. By default the label is semi-bold and the value regular, and switchBoldness reverses this.
 * Every populate overload ends in the Spanned form, which hides the label or the value when its
 * input is null.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.TranslationsSSOT;

public class PropertyItem extends RelativeLayout {

    private ImageView icon;
    private MTextView label;
    private MTextView value;
    private LinearLayout property_item_vertic_container;

    /**
     * Bundles the three populate inputs; populate(Holder) ignores a null holder.
     */
    public static class Holder {
        public int iconResId;
        public String labelTranslationKey;
        public String value;

        public Holder(int iconResId, String labelTranslationKey, String value) {
            this.iconResId = iconResId;
            this.labelTranslationKey = labelTranslationKey;
            this.value = value;
        }
    }

    public PropertyItem(Context context) {
        super(context);
    }

    public PropertyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PropertyItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        icon = findViewById(R.id.property_item_icon);
        label = findViewById(R.id.property_item_label);
        value = findViewById(R.id.property_item_value);
        property_item_vertic_container = findViewById(R.id.property_item_vertic_container);
        label.setSemiBold(true);
        value.setSemiBold(false);
    }

    /**
     * A label key is translated before display, and a hidden label or value is shown again when a
     * later call passes a non-null one. The icon is set but its visibility is not touched, so
     * noIcon stays in effect.
     */
    public void populate(int iconId, String labelKey, Spanned val) {
        icon.setImageResource(iconId);
        if(labelKey == null) {
            label.setVisibility(View.GONE);
        } else {
            label.setText(TranslationsSSOT.INSTANCE.getValueForKey(labelKey));
            label.setVisibility(View.VISIBLE);
        }

        if(val == null) {
            value.setVisibility(View.GONE);
        } else {
            value.setText(val);
            value.setVisibility(View.VISIBLE);
        }
    }

    public void populate(int iconId, String labelKey, String val) {
        populate(iconId, labelKey, val == null ? null : new SpannedString(val));
    }

    /**
     * The color and weight are applied after the shared populate and persist, because the other
     * overloads do not reset them.
     */
    public void populate(int iconId, String labelKey, String val, int valueColor, boolean valueSemiBold) {
        populate(iconId, labelKey, val == null ? null : new SpannedString(val));
        value.setTextColor(valueColor);
        value.setSemiBold(valueSemiBold);
    }

    public void populate(Holder data) {
        if(data == null) { return; }

        this.populate(data.iconResId, data.labelTranslationKey, data.value);
    }

    public void noIcon() {
        icon.setVisibility(GONE);
    }

    /**
     * Adds the rule to the container's existing layout params. Nothing removes a rule added
     * earlier, so calling alignRight afterwards keeps both rules.
     */
    public void alignCenter() {
        ((LayoutParams) property_item_vertic_container.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
        property_item_vertic_container.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void alignRight() {
        ((LayoutParams) property_item_vertic_container.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        property_item_vertic_container.setGravity(Gravity.RIGHT);
    }

    public void switchBoldness() {
        label.setSemiBold(false);
        value.setSemiBold(true);
    }


    public void setValueTextColor(Integer color) {
        value.setTextColor(color);
    }

    public void setLabelToAllCaps() {
        label.setAllCaps(true);
    }

    /**
     * Fixes the value at exactly two lines and cuts longer text with an ellipsis at the end.
     */
    public void setValuesToTwoLines() {
        value.setMaxLines(2);
        value.setLines(2);
        value.setEllipsize(TextUtils.TruncateAt.END);
        value.setIncludeFontPadding(false);
    }




}
