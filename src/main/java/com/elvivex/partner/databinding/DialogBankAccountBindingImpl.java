/*
 * Concrete binding for the bank-account dialog that finds its six child views by id and passes
 * them to the parent. setConfig only stores the config: it sets no dirty bit and requests no
 * rebind, and executeBindings just clears the flags, so the config sets no view state in this
 * class. The first bind, from the constructor, does nothing beyond clearing the flags.
 */
package com.elvivex.partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;

public class DialogBankAccountBindingImpl extends DialogBankAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root card, found
        // without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_title, 1);
        sViewsWithIds.put(R.id.inputBankAccount, 2);
        sViewsWithIds.put(R.id.etBankAccount, 3);
        sViewsWithIds.put(R.id.vBottomContainer, 4);
        sViewsWithIds.put(R.id.btnNegative, 5);
        sViewsWithIds.put(R.id.btnPositive, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root card plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id map, so for example btnNegative is slot 5 and etBankAccount slot 3.
        super(bindingComponent, root, 0
                , (com.elvivex.partner.ui.customviews.MTextView) bindings[1]
                , (com.elvivex.partner.ui.customviews.MLongButton) bindings[5]
                , (com.elvivex.partner.ui.customviews.MLongButton) bindings[6]
                , (com.elvivex.partner.ui.customviews.MEditText) bindings[3]
                , (com.elvivex.partner.ui.customviews.MTextInput) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's binding tag, the only view here located by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leads to an executeBindings that only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every step depends only on whether the flags are non-zero, so 0x2 just marks a bind
            // as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the config variable; any other id returns false.
        if (1 == variableId) {
            setConfig((com.elvivex.partner.ui.dialog.ConfigDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.elvivex.partner.ui.dialog.ConfigDialog Config) {
        // No dirty bit, property notification or rebind follows, so changing the config later
        // updates no view.
        this.mConfig = Config;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
