/*
 * Abstract binding for the bottom-sheet layout, holding four option buttons, a cancel button and a
 * bindable ConfigBottomSheet. The static inflate and bind methods all go to
 * R.layout.dialog_bottom_sheet; the deprecated overloads take an explicit binding component and
 * the others pass DataBindingUtil's default one. The concrete subclass implements setConfig and
 * fills the buttons.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.dialog.ConfigBottomSheet;

public abstract class DialogBottomSheetBinding extends ViewDataBinding {

    /**
     * Read by getConfig and written only through the subclass's setConfig.
     */
    @Bindable
    protected ConfigBottomSheet mConfig;

    /**
     * The subclass hands over the views already cast from its bindings array.
     */
    protected DialogBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.elvivex.partner.ui.customviews.MLongButton btn1
            , com.elvivex.partner.ui.customviews.MLongButton btn2
            , com.elvivex.partner.ui.customviews.MLongButton btn3
            , com.elvivex.partner.ui.customviews.MLongButton btn4
            , com.elvivex.partner.ui.customviews.MLongButton btnCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btnCancel = btnCancel;
    }
    public final com.elvivex.partner.ui.customviews.MLongButton btn1;
    public final com.elvivex.partner.ui.customviews.MLongButton btn2;
    public final com.elvivex.partner.ui.customviews.MLongButton btn3;
    public final com.elvivex.partner.ui.customviews.MLongButton btn4;
    public final com.elvivex.partner.ui.customviews.MLongButton btnCancel;

    /**
     * Implemented in the subclass, which marks the binding dirty and schedules a rebind.
     */
    public abstract void setConfig(@Nullable ConfigBottomSheet config);
    @Nullable
    public ConfigBottomSheet getConfig() {
        return mConfig;
    }

    @NonNull
    public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its generated binding, cast to this
        // type.
        return (DialogBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is not attached and gets no parent layout
        // params.
        return (DialogBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_sheet, null, false, component);
    }
    public static DialogBottomSheetBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is created for the view.
        return (DialogBottomSheetBinding)bind(component, view, R.layout.dialog_bottom_sheet);
    }
}
