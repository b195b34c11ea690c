/*
 * Lays out two PropertyItem cells side by side in one row. inflateNewRow inflates the row from a
 * layout and appends it to a container. The cell references are bound in onFinishInflate, so the
 * populate methods only work on rows created by inflation, such as those from inflateNewRow. Each
 * populate method fills one cell, makes it visible and returns the row, so calls can be chained,
 * e.g. inflateNewRow(ctx, list).populateLeft(...).populateRight(...).
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.elvivex.partner.R;

public class PropertyItemRow extends LinearLayout{

    /**
     * Left and right cells, looked up by id once inflation finishes; they stay null for rows built
     * with a constructor in code.
     */
    private PropertyItem left;
    private PropertyItem right;

    public static PropertyItemRow inflateNewRow(Context context, ViewGroup container){
        // attachToRoot is false, so inflate returns the row itself rather than the container,
        // which is why the cast works; the row is then added to the container by hand below.
        PropertyItemRow row = (PropertyItemRow) LayoutInflater.from(context)
                                                              .inflate(R.layout.property_item_row, container, false);

        container.addView(row);

        return  row;
    }

    public PropertyItemRow(Context context) {
        super(context);
    }

    public PropertyItemRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PropertyItemRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        left = findViewById(R.id.property_item_row_left);
        right = findViewById(R.id.property_item_row_right);
    }

    public PropertyItemRow populateLeft(@DrawableRes int imageResId, @NonNull String titleKey, @NonNull String subtitle){
        left.populate(imageResId, titleKey, subtitle);
        // Visibility is set after populating, so a cell that is never populated keeps whatever
        // visibility the layout gives it.
        left.setVisibility(VISIBLE);
        return this;
    }

    public PropertyItemRow populateLeft(PropertyItem.Holder h){
        left.populate(h);
        left.setVisibility(VISIBLE);
        return this;
    }

    public PropertyItemRow populateRight(@DrawableRes int imageResId, @NonNull String titleKey, @NonNull String subtitle){
        right.populate(imageResId, titleKey, subtitle);
        right.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Also passes a subtitle color int and a bold flag through to the right cell; the left cell
     * has no such variant.
     */
    public PropertyItemRow populateRight(@DrawableRes int imageResId, @NonNull String titleKey, @NonNull String subtitle,
                                       @ColorInt int subtitleColor, boolean isBold){
        right.populate(imageResId, titleKey, subtitle, subtitleColor, isBold);
        right.setVisibility(VISIBLE);
        return this;
    }


    public PropertyItemRow populateRight(PropertyItem.Holder holder){
        this.right.populate(holder);
        right.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Applies the two-line value mode to both cells together, whether or not they were populated.
     */
    public void setValuesToTwoLines(){
        left.setValuesToTwoLines();
        right.setValuesToTwoLines();
    }

}
