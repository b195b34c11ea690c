/*
 * A clickable field that shows one string from a list and opens a PikerDialog to change it.
 * setData loads the translated titles and the choices and shows the first choice. A tap, or show,
 * opens the dialog at the last picked index; a pick updates the text, remembers the index and
 * notifies the OnValuePiked listener. Each constructor inflates the same layout before init binds
 * the views.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.ui.dialog.PikerDialog;

import java.util.ArrayList;

public class CurrencyInput extends RelativeLayout {


    MTextView tvValue;
    /**
     * Created only outside the layout editor, so it is null in previews; overrideOkButton checks
     * for this.
     */
    PikerDialog pickerDialog;

    /**
     * Index of the last pick; it starts at 0, matching the first choice setData displays.
     */
    private int selectedPosition = 0;

    private String unitTitle;
    private String unitDialogTitle;

    private OnValuePiked onValuePiked;

    private ArrayList<String> choices;

    public CurrencyInput(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_currency_input, this, true);
        init();
    }

    public CurrencyInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_currency_input, this, true);
        init();
    }

    public CurrencyInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_currency_input, this, true);
        init();
    }

    private void init() {
        if (!isInEditMode())
            pickerDialog = new PikerDialog(getContext());
        tvValue = findViewById(R.id.tv_language);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onUnitClicked();
            }
        });
    }


    /**
     * Titles are translation keys. The field shows the first choice, or nothing when the list is
     * empty. A non-empty unit title replaces the layout's label.
     */
    public CurrencyInput setData(String unitTitle, String unitDialogTitle, ArrayList<String> choices) {
        // Both arguments are translation keys; the dialog later receives the translated title.
        this.unitTitle = TranslationsSSOT.INSTANCE.getValueForKey(unitTitle);
        this.unitDialogTitle = TranslationsSSOT.INSTANCE.getValueForKey(unitDialogTitle);
        this.choices = choices;
        if (!this.unitTitle.isEmpty())
            ((MTextView) findViewById(R.id.tvLanguageLabel)).setText(this.unitTitle);
        if (isInEditMode()) {
            tvValue.setText("");
        } else
            tvValue.setText(choices.size() > 0 ? choices.get(0) : "");

        return this;
    }

    public void setOnValuePiked(OnValuePiked onValuePiked) {
        this.onValuePiked = onValuePiked;
    }

    public void overrideOkButton(String label) {
        if (pickerDialog != null)
            pickerDialog.setPositiveBtnLabel(label);
    }

    /**
     * A null value is ignored. selectedPosition is left unchanged, so the dialog still opens at
     * the last picked index.
     */
    public void setValue(String value) {
        if (value != null) {
            tvValue.setText(value);
        }
    }

    public void show() {
        onUnitClicked();
    }

    /**
     * setData must have run first, because the dialog's title and choices come from it.
     */
    protected void onUnitClicked() {
        pickerDialog.show(this.getContext(), unitDialogTitle, choices, selectedPosition, new PikerDialog.OnItemPicked() {
            @Override
            public void onItemPicked(int value, String value_human) {
                // value is the picked index within choices, and value_human is the text shown for
                // it.
                selectedPosition = value;
                tvValue.setText(value_human);
                if (onValuePiked != null) {
                    onValuePiked.onValuePicked(value, value_human, CurrencyInput.this);
                }
            }
        });
    }
}
