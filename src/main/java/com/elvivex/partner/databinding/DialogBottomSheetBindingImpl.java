/*
 * Binds a ConfigBottomSheet to up to four option buttons above a cancel button. setConfig, or
 * setVariable with id 1, stores the config, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings then reads btnsList once, shows button n only when the
 * list has at least n entries, and labels it with the value TranslationsSSOT returns for that
 * entry's translation key. The cancel button is never written by the bindings, and entries past
 * the fourth get no button.
 */
package com.elvivex.partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.ui.dialog.BottomSheetLabel;
import com.elvivex.partner.ui.dialog.ConfigBottomSheet;

import java.util.ArrayList;

public class DialogBottomSheetBindingImpl extends DialogBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the cancel button is found by id, in slot 5; the root and the four option buttons
        // are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root layout in slot 0, the option buttons in slots 1 to 4 and cancel in 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.elvivex.partner.ui.customviews.MLongButton) bindings[1]
                , (com.elvivex.partner.ui.customviews.MLongButton) bindings[2]
                , (com.elvivex.partner.ui.customviews.MLongButton) bindings[3]
                , (com.elvivex.partner.ui.customviews.MLongButton) bindings[4]
                , (com.elvivex.partner.ui.customviews.MLongButton) bindings[5]
        );
        // Clears the binding tags on the four tag-located buttons and, below, the root.
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btn3.setTag(null);
        this.btn4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no config the list size is 0 and every option button is
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because every step below is gated on the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the config; any other id returns false.
        if (1 == variableId) {
            setConfig((ConfigBottomSheet) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfig(@Nullable ConfigBottomSheet Config) {
        this.mConfig = Config;
        synchronized (this) {
            // Set under the lock so executeBindings cannot clear it unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock leaves a setConfig made during binding
            // to set a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int btn2VISIBILITY = 0;
        int btn4VISIBILITY = 0;
        ArrayList<BottomSheetLabel> configBtnsList = null;
        ConfigBottomSheet config = mConfig;
        boolean configBtnsListSizeIntGreaterThanOrEqual3 = false;
        boolean configBtnsListSizeIntGreaterThanOrEqual1 = false;
        boolean configBtnsListSizeIntGreaterThanOrEqual2 = false;
        String btn2 = null;
        boolean configBtnsListSizeIntGreaterThanOrEqual4 = false;
        int btn3VISIBILITY = 0;
        String btn3 = null;
        int btn1VISIBILITY = 0;
        String btn4 = null;
        String btn1 = null;
        String btn1Val = null;
        String btn2Val = null;
        String btn3Val = null;
        String btn4Val = null;

        if ((dirtyFlags & 0x3L) != 0) {
            int configBtnsListSize = 0;

            if (config != null) {
                // read config.btnsList
                configBtnsList = config.getBtnsList();
            }
            // A null config or a null list both count as size 0, which hides all four option
            // buttons.
            if (configBtnsList != null) {
                // read config.btnsList.size()
                configBtnsListSize = configBtnsList.size();
            }

            // One threshold per button: button n needs at least n entries.
            configBtnsListSizeIntGreaterThanOrEqual3 = configBtnsListSize >= 3;
            configBtnsListSizeIntGreaterThanOrEqual1 = configBtnsListSize >= 1;
            configBtnsListSizeIntGreaterThanOrEqual2 = configBtnsListSize >= 2;
            configBtnsListSizeIntGreaterThanOrEqual4 = configBtnsListSize >= 4;

            // These bits record which way each threshold went; 0x8, 0x800, 0x8000 and 0x80 then
            // gate reading list indexes 1, 0, 2 and 3. Example: size 2 sets 0x800 and 0x8 but not
            // 0x8000 or 0x80, so only get(0) and get(1) run and no index past the end is read.
            if ((dirtyFlags & 0x3L) != 0) {
                if (configBtnsListSizeIntGreaterThanOrEqual2) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (configBtnsListSizeIntGreaterThanOrEqual3) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (configBtnsListSizeIntGreaterThanOrEqual1) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (configBtnsListSizeIntGreaterThanOrEqual4) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // read config.btnsList.size() >= 4 ? View.VISIBLE : View.GONE
            btn4VISIBILITY = configBtnsListSizeIntGreaterThanOrEqual4 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read config.btnsList.size() >= 3 ? View.VISIBLE : View.GONE
            btn3VISIBILITY = configBtnsListSizeIntGreaterThanOrEqual3 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read config.btnsList.size() >= 1 ? View.VISIBLE : View.GONE
            btn1VISIBILITY = configBtnsListSizeIntGreaterThanOrEqual1 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read config.btnsList.size() >= 2 ? View.VISIBLE : View.GONE
            btn2VISIBILITY = configBtnsListSizeIntGreaterThanOrEqual2 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only runs when the list has at least two entries, so index 1 exists.
        if ((dirtyFlags & 0x8L) != 0) {
            BottomSheetLabel configBtnsListGet1 = null;
            if (configBtnsList != null) {
                // read config.btnsList[1]
                configBtnsListGet1 = configBtnsList.get(1);
            }
            // A null entry gives a null key, which is still passed to the lookup.
            String btn2Key = configBtnsListGet1 != null ? configBtnsListGet1.getTranslationKey() : null;
            btn2Val = TranslationsSSOT.INSTANCE.getValueForKey(btn2Key);
        }
        // Only runs when the list has at least one entry, so index 0 exists.
        if ((dirtyFlags & 0x800L) != 0) {
            BottomSheetLabel configBtnsListGet0 = null;
            if (configBtnsList != null) {
                // read config.btnsList[0]
                configBtnsListGet0 = configBtnsList.get(0);
            }
            String btn1Key = configBtnsListGet0 != null ? configBtnsListGet0.getTranslationKey() : null;
            btn1Val = TranslationsSSOT.INSTANCE.getValueForKey(btn1Key);
        }
        // Only runs with four or more entries, so index 3 exists.
        if ((dirtyFlags & 0x80L) != 0) {
            BottomSheetLabel configBtnsListGet3 = null;
            if (configBtnsList != null) {
                // read config.btnsList[3]
                configBtnsListGet3 = configBtnsList.get(3);
            }
            String btn4Key = configBtnsListGet3 != null ? configBtnsListGet3.getTranslationKey() : null;
            btn4Val = TranslationsSSOT.INSTANCE.getValueForKey(btn4Key);
        }
        // Only runs with three or more entries, so index 2 exists.
        if ((dirtyFlags & 0x8000L) != 0) {
            BottomSheetLabel configBtnsListGet2 = null;
            if (configBtnsList != null) {
                // read config.btnsList[2]
                configBtnsListGet2 = configBtnsList.get(2);
            }
            String btn3Key = configBtnsListGet2 != null ? configBtnsListGet2.getTranslationKey() : null;
            btn3Val = TranslationsSSOT.INSTANCE.getValueForKey(btn3Key);
        }

        // Example: with 3 entries btn1 to btn3 get their translated labels and btn4 gets "", and
        // it is also GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // buttons beyond the list size get an empty label
            btn3 = configBtnsListSizeIntGreaterThanOrEqual3 ? btn3Val : "";
            btn2 = configBtnsListSizeIntGreaterThanOrEqual2 ? btn2Val : "";
            btn1 = configBtnsListSizeIntGreaterThanOrEqual1 ? btn1Val : "";
            btn4 = configBtnsListSizeIntGreaterThanOrEqual4 ? btn4Val : "";
        }

        // Each option button gets its label and its visibility from the same list-size threshold;
        // btnCancel is left as the layout defines it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btn1, btn1);
            this.btn1.setVisibility(btn1VISIBILITY);
            TextViewBindingAdapter.setText(this.btn2, btn2);
            this.btn2.setVisibility(btn2VISIBILITY);
            TextViewBindingAdapter.setText(this.btn3, btn3);
            this.btn3.setVisibility(btn3VISIBILITY);
            TextViewBindingAdapter.setText(this.btn4, btn4);
            this.btn4.setVisibility(btn4VISIBILITY);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
