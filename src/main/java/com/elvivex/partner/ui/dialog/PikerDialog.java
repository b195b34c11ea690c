/*
 * Shows a bottom sheet with a single wheel of strings and reports the chosen index and text when
 * OK is pressed. The constructor inflates the layout and wires both buttons to onClick once. Each
 * call to show refills the wheel, clamps the start position and applies any custom OK label, so
 * one instance can be reused for different lists.
 */
package com.elvivex.partner.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextView;

import java.util.ArrayList;

public class PikerDialog extends BottomSheetDialog implements View.OnClickListener {

    private NumberPicker numberPicker;
    private MLongButton btnPositive, btnNegative;
    private MTextView titleTextView;
    private String customPositiveBtnLabel;
    private OnItemPicked onItemPicked;

    public static final String TAG = "piker_dialog";


    public PikerDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_piker);
        titleTextView = findViewById(R.id.title);
        numberPicker = findViewById(R.id.piker);
        btnPositive = findViewById(R.id.ok);
        btnNegative = findViewById(R.id.cancel);
        // With wrapping off, the wheel stops at the last item instead of scrolling round to the
        // first.
        numberPicker.setWrapSelectorWheel(false);
        btnPositive.setOnClickListener(this);
        btnNegative.setOnClickListener(this);
    }

    public void show(Context context, String title, ArrayList<String> data, int defaultSelection, OnItemPicked onItemPicked) {
        // With no data there is nothing to pick, so OK reports nothing.
        this.onItemPicked = data.isEmpty() ? null : onItemPicked;
        String[] valuesArray = data.toArray(new String[data.size()]);
        titleTextView.setText(title);
        int min = 0;
        // Three items give the range 0..2. An empty list gives max = -1, which collapses to 0..0
        // with one blank entry shown.
        int max = valuesArray.length - 1;
        if (max <= min) {
            min = max = 0;
        }
        if (valuesArray.length == 0) {
            valuesArray = new String[]{""};
        }
        // The previous displayed values are cleared before the range changes, since they may be
        // shorter than the new range; the new strings are set only after range and value.
        numberPicker.setDisplayedValues(null);
        numberPicker.setMinValue(min);
        numberPicker.setMaxValue(max);
        // The start position is clamped into the range: with three items, 5 becomes 2 and -1
        // becomes 0.
        if (defaultSelection > max) {
            defaultSelection = max;
        }
        if (defaultSelection < 0) {
            defaultSelection = 0;
        }
        numberPicker.setValue(defaultSelection);
        numberPicker.setDisplayedValues(valuesArray);
        // The label is applied on each show, so setPositiveBtnLabel takes effect only if called
        // before show.
        if (customPositiveBtnLabel != null) {
            btnPositive.setText(customPositiveBtnLabel);
        }
        // The sheet appears only for a FragmentActivity that is not finishing; otherwise the wheel
        // is still filled but nothing is shown.
        if (context != null && context instanceof Activity)
            if (!((Activity) context).isFinishing())
                if (context instanceof FragmentActivity) {
                    show();
                }

    }

    public void setPositiveBtnLabel(String label) {
        customPositiveBtnLabel = label;
    }


    @Override
    public void onClick(View view) {
        // Either button closes the sheet first; only OK goes on to report a choice.
        dismiss();
        if (view.getId() == R.id.ok) {
            if (onItemPicked != null) {
                // The range starts at 0, so the picker value is also the index into the displayed
                // strings.
                onItemPicked.onItemPicked(numberPicker.getValue(), numberPicker.getDisplayedValues()[numberPicker.getValue()]);
            }
        }
    }

    public interface OnItemPicked {
        void onItemPicked(int position, String value);
    }

}
