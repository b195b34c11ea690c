/*
 * Concrete binding for the bot fragment layout, tying eleven views and an FBotViewModel variable
 * to the fields declared in FBotBinding. The static table gives ten child IDs slots 1 to 10, and
 * the root RelativeLayout fills slot 0. The constructor maps those slots into the superclass
 * fields. The view model is stored by setVariable or setViewModel, but executeBindings writes
 * nothing to the views, so changing it updates no view.
 */
package com.elvivex.partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;

public class FBotBindingImpl extends FBotBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 10 plus the root make the 11 passed to mapBindings; a new entry here needs that
    // count raised and a matching cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.a_bot_animated_circle, 1);
    sViewsWithIds.put(R.id.a_bot_top_drawer, 2);
    sViewsWithIds.put(R.id.a_bot_top_drawer_header, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.a_bot_top_drawer_close, 5);
    sViewsWithIds.put(R.id.a_bot_top_drawer_skip, 6);
    sViewsWithIds.put(R.id.a_bot_list, 7);
    sViewsWithIds.put(R.id.a_bot_bottom_drawer, 8);
    sViewsWithIds.put(R.id.a_bot_address_container, 9);
    sViewsWithIds.put(R.id.a_bot_address_list, 10);
  }

  private  long mDirtyFlags = -1L;

  public FBotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FBotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes mainContainer, so no separate root field is kept. The other slots
    // follow the superclass parameter order, for example slot 9 for the address container and slot
    // 10 for its list.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.google.maps.android.ui.SquareTextView) bindings[1]
        , (com.elvivex.partner.ui.customviews.bot.bottomdrawer.BotBottomDrawer) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (com.elvivex.partner.ui.customviews.bot.BotScreenHeader) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.elvivex.partner.ui.customviews.MTextView) bindings[4]
        );
    // The root's plain tag is cleared, and setRootTag then attaches this binding to the root view.
    this.mainContainer.setTag(null);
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
    // Only variable id 4 is accepted and cast to FBotViewModel, throwing ClassCastException for
    // another type; any other id returns false without changing anything.
    if (4 == variableId) {
      setViewModel((com.elvivex.partner.ui.fragments.FBotViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.elvivex.partner.ui.fragments.FBotViewModel ViewModel) {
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
}
