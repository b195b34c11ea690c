/*
 * An image view acting as a checkbox, whose checked state is the view's selected state.
 * setSelected is overridden to swap the checked and unchecked drawables, so state changes made
 * from code also update the image. Only a click also notifies the OnCheckedChange listener with
 * the new state.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.elvivex.partner.R;

public class MCheckBox extends AppCompatImageView implements View.OnClickListener {

    private OnCheckedChange onCheckedChangeListener;

    public MCheckBox(Context context) {
        super(context);
        init();
    }

    public MCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Registers itself as its own click listener and shows the drawable for the selected state the
     * view has at construction.
     */
    private void init() {
        setOnClickListener(this);
        if(isSelected()) {
            setImageResource(R.drawable.ic_checkbox_checked);
        } else {
            setImageResource(R.drawable.ic_checkbox_unchecked);
        }
    }

    @Override
    public void onClick(View view) {
        // Toggles through the overridden setSelected, so the drawable changes before the listener
        // sees the new value.
        setSelected(!isSelected());

        if(onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChange(isSelected());
        }
    }

    public interface OnCheckedChange {
        void onCheckedChange(boolean isChecked);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if(selected) {
            setImageResource(R.drawable.ic_checkbox_checked);
        } else {
            setImageResource(R.drawable.ic_checkbox_unchecked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChange onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }
}
