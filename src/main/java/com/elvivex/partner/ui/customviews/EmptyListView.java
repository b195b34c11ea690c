/*
 * A placeholder for an empty list, with an icon, a title, a description, up to two advice lines
 * and a call-to-action button. populate fills these parts and hides any whose text is null or
 * empty. show, hide and makeVisible toggle the whole view. A tap on the call-to-action goes to the
 * OnCallToActionClick listener when one is set.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elvivex.partner.R;

public class EmptyListView extends LinearLayout {
    RelativeLayout container;
    RelativeLayout adviceLayout;
    RelativeLayout advice1;
    RelativeLayout advice2;
    MTextView firstAdvice;
    MTextView secondAdvice;
    ImageView icon;
    MTextView title;
    MTextView description;
    MTextView callToAction;

    /**
     * Stays null until setOnClickListener is called; while null, call-to-action taps do nothing.
     */
    OnCallToActionClick onClick;

    /**
     * Child views are bound in onFinishInflate, which runs when this view comes from XML, and
     * here when it is built in code. populate relies on those bindings.
     */
    public EmptyListView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this, true);
        init();
    }

    public EmptyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this, true);
    }

    public EmptyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this, true);
    }

    public EmptyListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this, true);
    }

    /**
     * An overload taking OnCallToActionClick rather than View.OnClickListener, so it receives only
     * taps on the call-to-action, not on the whole view.
     */
    public void setOnClickListener(OnCallToActionClick listener) {
        this.onClick = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    private void init() {
        icon = findViewById(R.id.icon);
        title = findViewById(R.id.tv_title);
        description = findViewById(R.id.tv_description);
        firstAdvice = findViewById(R.id.advice1);
        secondAdvice = findViewById(R.id.advice2);
        callToAction = findViewById(R.id.call_to_action);
        adviceLayout = findViewById(R.id.advice);
        container = findViewById(R.id.container);
        advice1 = findViewById(R.id.layout_advice_1);
        advice2 = findViewById(R.id.layout_advice_2);

        // The listener is read at tap time, so one set after init still takes effect.
        callToAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.onClick();
                }
            }
        });
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void makeVisible(boolean visible) {
        if (visible)
            show();
        else
            hide();
    }

    /**
     * Example: advice1 "a" with advice2 null shows the advice block, shows the first row and hides
     * the second. Both null or empty hides the whole advice block.
     */
    public void populate(int icon, String title, String description, String advice1, String advice2, String call_to_action) {

        if ((advice1 != null && !advice1.equalsIgnoreCase("")) || (advice2 != null && !advice2.equalsIgnoreCase(""))) {
            adviceLayout.setVisibility(VISIBLE);
            if (advice1 != null && !advice1.equalsIgnoreCase("")) {
                this.firstAdvice.setText(advice1);
                this.advice1.setVisibility(VISIBLE);
            }else{
                this.advice1.setVisibility(GONE);
            }
            if (advice2 != null && !advice2.equalsIgnoreCase("")) {
                this.secondAdvice.setText(advice2);
                this.advice2.setVisibility(VISIBLE);
            }else{
                this.advice2.setVisibility(GONE);
            }
        } else {
            adviceLayout.setVisibility(GONE);
        }

        this.icon.setImageResource(icon);
        this.title.setText(title);
        this.description.setText(description);
        if (call_to_action != null && !call_to_action.equalsIgnoreCase("")) {
            this.callToAction.setText(call_to_action);
            this.callToAction.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the button's space in the layout, unlike the GONE used for the
            // advice rows.
            this.callToAction.setVisibility(INVISIBLE);
        }
    }

    /**
     * With no title, advice or call-to-action, the advice block is hidden and the button left
     * invisible.
     */
    public void populate(int icon, String description) {
        populate(icon, null, description, null, null, null);
    }

    public interface OnCallToActionClick{
        void onClick();
    }

}
