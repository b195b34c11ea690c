/*
 * Binds a ConfigDialog onto an alert card made of an icon, a title, a description and two buttons.
 * setConfig, or setVariable with id 1, stores the config, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the dirty flags under
 * the lock, then, if either bit is set, reads each config value once, works out a visibility for
 * each view and pushes text, keys, visibility and the icon resource. A null config leaves every
 * value null or zero, so all five views end up GONE.
 */
package com.elvivex.partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.bindingadapters.BindingAdaptersKt;

public class DialogAlertElvivexBindingImpl extends DialogAlertElvivexBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds every view by its binding tag alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root card, slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogAlertElvivexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: slot 0 is the root card and slots 1 to 5 are the icon, title,
        // description, positive and negative buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogAlertElvivexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: description is slot 3, negative 5,
        // positive 4, title 2 and icon 1.
        super(bindingComponent, root, 0
                , (com.elvivex.partner.ui.customviews.MTextView) bindings[3]
                , (com.elvivex.partner.ui.customviews.MTextView) bindings[5]
                , (com.elvivex.partner.ui.customviews.MTextView) bindings[4]
                , (com.elvivex.partner.ui.customviews.MTextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // Clears the binding tags that mapBindings used to find these views, so they do not stay
        // on the views.
        this.alertDescription.setTag(null);
        this.alertNegativeButton.setTag(null);
        this.alertPositiveButton.setTag(null);
        this.alertTitle.setTag(null);
        this.icAlertDialogIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which runs with bit 0x2 set even if no config has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, which is enough because every step in
            // executeBindings is gated on the 0x3 mask and so runs in full on 0x2 alone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the derived ones, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this layout knows; any other id returns false so the caller
        // can tell it was not applied.
        if (1 == variableId) {
            setConfig((com.elvivex.partner.ui.dialog.ConfigDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.elvivex.partner.ui.dialog.ConfigDialog Config) {
        this.mConfig = Config;
        synchronized (this) {
            // Set under the lock so it cannot be lost between the read and the clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setConfig during binding leaves
        // a fresh bit and a new pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String configNegativeLabelKey = null;
        java.lang.String configDescriptionLabelKey = null;
        java.lang.String configDescriptionMsg = null;
        com.elvivex.partner.ui.dialog.ConfigDialog config = mConfig;
        java.lang.String configTitleLabelKey = null;
        java.lang.String configTitleMsg = null;
        boolean configTitleEmpty = false;
        boolean configNegativeLabelEmpty = false;
        boolean configElvivexHeadEmpty = false;
        int configElvivexHeadResId = 0;
        int configElvivexHeadResIdVisible = 0;
        boolean configPositiveLabelEmpty = false;
        int configNegativeLabelEmptyVisible = 0;
        int configTitleEmptyVisible = 0;
        java.lang.String configPositiveLabelKey = null;
        boolean configDescriptionEmpty = false;
        int configPositiveLabelEmptyVisible = 0;
        int configDescriptionLabelEmptyVisible = 0;
        boolean configDescriptionLabelKeySet = false;
        boolean configTitleLabelKeySet = false;

        // 0x3 covers both a config change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            com.elvivex.partner.ui.dialog.TElvivexHead configElvivexHead = null;

            if (config != null) {
                // read config.negativeLabelKey
                configNegativeLabelKey = config.getNegativeLabelKey();
                // read config.msgKey
                configDescriptionLabelKey = config.getMsgKey();
                // read config.elvivexHead
                configElvivexHead = config.getElvivexHead();
                // read config.title
                configTitleMsg = config.getTitle();
                // read config.elvivexHeaderResId()
                configElvivexHeadResId = config.elvivexHeaderResId();
                // read config.titleKey
                configTitleLabelKey = config.getTitleKey();
                // read config.msg
                configDescriptionMsg = config.getMsg();
                // read config.positiveLabelKey
                configPositiveLabelKey = config.getPositiveLabelKey();
            }

            configNegativeLabelEmpty = (configNegativeLabelKey == null);
            configElvivexHeadEmpty = (configElvivexHead == null);
            configTitleEmpty = (configTitleMsg == null);
            configDescriptionEmpty = (configDescriptionMsg == null);
            configPositiveLabelEmpty = (configPositiveLabelKey == null);

            // The bits added in these blocks record which way each null check went; of them only
            // 0x10 (title null) and 0x1000 (message null) are read again below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (configNegativeLabelEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (configElvivexHeadEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (configTitleEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (configDescriptionEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (configPositiveLabelEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            configNegativeLabelEmptyVisible = configNegativeLabelEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // Icon visibility follows elvivexHead, not the resource id. When a head is present the
            // icon is shown even if elvivexHeaderResId returns 0.
            configElvivexHeadResIdVisible = configElvivexHeadEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            configPositiveLabelEmptyVisible = configPositiveLabelEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The message key is only checked when the message itself is null, since a non-null
        // message shows the description whatever the key is.
        if ((dirtyFlags & 0x1000L) != 0) {
            configDescriptionLabelKeySet = (configDescriptionLabelKey != null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            configTitleLabelKeySet = (configTitleLabelKey != null);
        }
        // Example: title null and titleKey "t" makes configTitleShown true, so the title is
        // VISIBLE; both null makes it GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // title and description are shown when either their text or their key is set
            boolean configTitleShown = !configTitleEmpty || configTitleLabelKeySet;
            boolean configDescriptionShown = !configDescriptionEmpty || configDescriptionLabelKeySet;

            if (configTitleShown) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }

            if (configDescriptionShown) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            configTitleEmptyVisible = configTitleShown ? android.view.View.VISIBLE : android.view.View.GONE;
            configDescriptionLabelEmptyVisible = configDescriptionShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The same null-or-not value feeds each view's text or key and its visibility, so a hidden
        // view still gets its (null) text and key.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertDescription, configDescriptionMsg);
            this.alertDescription.setVisibility(configDescriptionLabelEmptyVisible);
            BindingAdaptersKt.setKey(this.alertDescription, configDescriptionLabelKey);
            this.alertNegativeButton.setVisibility(configNegativeLabelEmptyVisible);
            BindingAdaptersKt.setKey(this.alertNegativeButton, configNegativeLabelKey);
            this.alertPositiveButton.setVisibility(configPositiveLabelEmptyVisible);
            BindingAdaptersKt.setKey(this.alertPositiveButton, configPositiveLabelKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertTitle, configTitleMsg);
            this.alertTitle.setVisibility(configTitleEmptyVisible);
            BindingAdaptersKt.setKey(this.alertTitle, configTitleLabelKey);
            this.icAlertDialogIcon.setVisibility(configElvivexHeadResIdVisible);
            // The resource id is passed even when the icon is GONE, and is 0 when the config is
            // null.
            BindingAdaptersKt.setImageResId(this.icAlertDialogIcon, configElvivexHeadResId);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
