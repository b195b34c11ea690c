/*
 * Concrete binding for f_property_details. It locates the 37 binding slots of the inflated tree
 * once and passes the resulting views to FPropertyDetailsBinding. The public constructor runs
 * mapBindings with the static id table, and the private one casts each slot to its field type,
 * marks the root and requests a first rebind. The layout has no variables or observed fields, so
 * the dirty flag only records that a rebind is pending until executeBindings clears it.
 */
package com.elvivex.partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;

public class FPropertyDetailsBindingImpl extends FPropertyDetailsBinding {
  
  /**
   * Null tells mapBindings that no included layouts need nested bindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the 36
   * entries use slots 1 to 36.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vScrollView, 1);
    sViewsWithIds.put(R.id.first_name, 2);
    sViewsWithIds.put(R.id.ic_first_name, 3);
    sViewsWithIds.put(R.id.tv_first_name, 4);
    sViewsWithIds.put(R.id.icon_arrow1, 5);
    sViewsWithIds.put(R.id.et_first_name, 6);
    sViewsWithIds.put(R.id.last_name, 7);
    sViewsWithIds.put(R.id.ic_name, 8);
    sViewsWithIds.put(R.id.MTextView, 9);
    sViewsWithIds.put(R.id.icon_arrow_1, 10);
    sViewsWithIds.put(R.id.et_last_name, 11);
    sViewsWithIds.put(R.id.picture, 12);
    sViewsWithIds.put(R.id.ic_photo, 13);
    sViewsWithIds.put(R.id.icon_arrow_2, 14);
    sViewsWithIds.put(R.id.ic_image_profile, 15);
    sViewsWithIds.put(R.id.tv_add_picture, 16);
    sViewsWithIds.put(R.id.email, 17);
    sViewsWithIds.put(R.id.ic_email, 18);
    sViewsWithIds.put(R.id.MTextView2, 19);
    sViewsWithIds.put(R.id.icon_arrow_4, 20);
    sViewsWithIds.put(R.id.et_email, 21);
    sViewsWithIds.put(R.id.layout_phone, 22);
    sViewsWithIds.put(R.id.view4, 23);
    sViewsWithIds.put(R.id.ic_phone, 24);
    sViewsWithIds.put(R.id.tvPhoneLabel, 25);
    sViewsWithIds.put(R.id.ivFlag, 26);
    sViewsWithIds.put(R.id.tvPrefix, 27);
    sViewsWithIds.put(R.id.icon_arrow5, 28);
    sViewsWithIds.put(R.id.et_phone, 29);
    sViewsWithIds.put(R.id.password, 30);
    sViewsWithIds.put(R.id.ic_pass, 31);
    sViewsWithIds.put(R.id.MTextViewPass, 32);
    sViewsWithIds.put(R.id.icon_arrow_6, 33);
    sViewsWithIds.put(R.id.tv_password, 34);
    sViewsWithIds.put(R.id.vBottomBtn, 35);
    sViewsWithIds.put(R.id.btnSave, 36);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FPropertyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The array size 37 is the root at index 0 plus the 36 id entries, so it must stay one more
      // than the largest slot in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private FPropertyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 registers no observable fields, which is why onFieldChange can
    // always return false.
    super(bindingComponent, root, 0
        , (com.elvivex.partner.ui.customviews.MTextView) bindings[9]
        , (com.elvivex.partner.ui.customviews.MTextView) bindings[19]
        , (com.elvivex.partner.ui.customviews.MTextView) bindings[32]
        , (com.elvivex.partner.ui.customviews.MLongButton) bindings[36]
        , (android.widget.RelativeLayout) bindings[17]
        , (com.elvivex.partner.ui.customviews.MEditText) bindings[21]
        , (com.elvivex.partner.ui.customviews.MEditText) bindings[6]
        , (com.elvivex.partner.ui.customviews.MEditText) bindings[11]
        , (com.elvivex.partner.ui.customviews.MEditText) bindings[29]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[30]
        , (android.widget.RelativeLayout) bindings[12]
        , (com.elvivex.partner.ui.customviews.MTextView) bindings[16]
        , (com.elvivex.partner.ui.customviews.MTextView) bindings[4]
        , (com.elvivex.partner.ui.customviews.MTextView) bindings[34]
        , (com.elvivex.partner.ui.customviews.MTextView) bindings[25]
        , (com.elvivex.partner.ui.customviews.MTextView) bindings[27]
        , (android.widget.FrameLayout) bindings[35]
        , (android.widget.ScrollView) bindings[1]
        , (android.view.View) bindings[23]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to recognise the root. setRootTag then stores this
    // binding on root, so DataBindingUtil.getBinding can find it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer sets every bit of mDirtyFlags, and this call replaces that value with
    // 0x1 and schedules executeBindings, so hasPendingBindings reports true until the first pass
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks pending work. The lock keeps this write from interleaving with
        // the reads and writes in hasPendingBindings and executeBindings on other threads.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id and reports true without storing anything, because there is no
    // variable field to assign.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag: there are no expressions to evaluate, so the views keep whatever
      // state callers gave them.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
