/*
 * Concrete binding for the password dialog: a CardView root with a title, two text inputs and
 * their edit texts, a bottom container and two buttons. The static table gives each child ID a
 * slot in a nine-slot array, with slot 0 for the root. The constructor hands those slots to the
 * superclass in its own parameter order. The config variable is stored through setVariable or
 * setConfig, but executeBindings writes nothing to the views.
 */
package com.elvivex.partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;

public class DialogPasswordBindingImpl extends DialogPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must stay below the 9 passed to mapBindings; the root takes slot 0 without an
    // entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.alert_title, 1);
    sViewsWithIds.put(R.id.inputNewPass, 2);
    sViewsWithIds.put(R.id.etNewPass, 3);
    sViewsWithIds.put(R.id.inputRepeatPass, 4);
    sViewsWithIds.put(R.id.etRepeatPass, 5);
    sViewsWithIds.put(R.id.vBottomContainer, 6);
    sViewsWithIds.put(R.id.btnNegative, 7);
    sViewsWithIds.put(R.id.btnPositive, 8);
  }

  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  private  long mDirtyFlags = -1L;

  public DialogPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the superclass constructor: for example, slot 7 becomes
    // btnNegative and slot 8 btnPositive. Changing the table above means changing these indexes
    // too.
    super(bindingComponent, root, 0
        , (com.elvivex.partner.ui.customviews.MTextView) bindings[1]
        , (com.elvivex.partner.ui.customviews.MLongButton) bindings[7]
        , (com.elvivex.partner.ui.customviews.MLongButton) bindings[8]
        , (com.elvivex.partner.ui.customviews.MEditText) bindings[3]
        , (com.elvivex.partner.ui.customviews.MEditText) bindings[5]
        , (com.elvivex.partner.ui.customviews.MTextInput) bindings[2]
        , (com.elvivex.partner.ui.customviews.MTextInput) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // The root's plain tag is cleared, and setRootTag then attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is cast to ConfigDialog, so a value of another type throws ClassCastException;
    // any other id sets nothing and returns false.
    if (1 == variableId) {
      setConfig((com.elvivex.partner.ui.dialog.ConfigDialog) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setConfig(@Nullable com.elvivex.partner.ui.dialog.ConfigDialog Config) {
    // Only the field changes: no dirty bit is set and no rebind is requested.
    this.mConfig = Config;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
