/*
 * Concrete binding for a_webview. It locates the layout's views once through mapBindings, hands
 * them to the base constructor and keeps a dirty-flag word guarded by the instance lock. No
 * variables or expressions are bound, so executeBindings only clears the flags. invalidateAll sets
 * one bit and requests a rebind, and hasPendingBindings reports whether that bit is still set.
 */
package com.elvivex.partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;

public class AWebviewBindingImpl extends AWebviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root,
   * which is read back as mboundView0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.main_activity_parent, 1);
    sViewsWithIds.put(R.id.containerTitle, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.ivDummy, 5);
    sViewsWithIds.put(R.id.separator, 6);
    sViewsWithIds.put(R.id.containerWebview, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root in slot 0, plus the seven ids above in slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers must match sViewsWithIds. For example, containerWebview was put at 7, so
    // bindings[7] is cast to AdvancedWebView.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[2]
        , (im.delight.android.webview.AdvancedWebView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.view.View) bindings[6]
        , (com.elvivex.partner.ui.customviews.MTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used. The field's all-ones starting value is set after super() returns
        // and then narrowed to 0x1 by this call in the constructor.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
