/*
 * Concrete f_search binding. It maps the root and three id'd views into a four-slot array, hands
 * the three views to FSearchBinding and tracks whether a rebind is pending. setVariable routes the
 * view-model id to setViewModel, which stores the reference, while executeBindings only clears the
 * dirty flag.
 */
package com.elvivex.partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;

public class FSearchBindingImpl extends FSearchBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vPullToRefresh, 1);
    sViewsWithIds.put(R.id.vList, 2);
    sViewsWithIds.put(R.id.vEmpty, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The array has 4 slots: the root at 0, and vPullToRefresh, vList and vEmpty at 1 to 3 from
      // sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.elvivex.partner.ui.customviews.EmptyListView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flag to 2 (bit 0x2), so hasPendingBindings returns true until executeBindings
        // resets it to 0.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the generated id of the viewModel variable
    if (4 == variableId) {
      // The cast throws ClassCastException if an object of another type arrives under this id. Any
      // other id makes the method return false.
      setViewModel((com.elvivex.partner.ui.fragments.FSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.elvivex.partner.ui.fragments.FSearchViewModel ViewModel) {
    // Only stores the reference: it sets no dirty bit and does not call requestRebind, so the
    // views are not updated by this call.
    this.mViewModel = ViewModel;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
