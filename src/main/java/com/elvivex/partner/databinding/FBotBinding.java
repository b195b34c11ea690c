package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.maps.android.ui.SquareTextView;
import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.customviews.bot.BotScreenHeader;
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.BotBottomDrawer;
import com.elvivex.partner.ui.fragments.FBotViewModel;

/**
 * Data binding base for R.layout.f_bot. It holds eleven views and an FBotViewModel variable.
 */
public abstract class FBotBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aBotAddressContainer;

  @NonNull
  public final RecyclerView aBotAddressList;

  @NonNull
  public final SquareTextView aBotAnimatedCircle;

  @NonNull
  public final BotBottomDrawer aBotBottomDrawer;

  @NonNull
  public final RecyclerView aBotList;

  @NonNull
  public final RelativeLayout aBotTopDrawer;

  @NonNull
  public final ImageView aBotTopDrawerClose;

  @NonNull
  public final BotScreenHeader aBotTopDrawerHeader;

  @NonNull
  public final ImageView aBotTopDrawerSkip;

  /**
   * This is the layout root. The implementation fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Written only through the subclass's setViewModel. getViewModel returns null until that has
   * been called.
   */
  @Bindable
  protected FBotViewModel mViewModel;

  /**
   * Views arrive by position from the implementation's bindings array. Their order here must match
   * the slots it reads.
   */
  protected FBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aBotAddressContainer, RecyclerView aBotAddressList,
      SquareTextView aBotAnimatedCircle, BotBottomDrawer aBotBottomDrawer, RecyclerView aBotList,
      RelativeLayout aBotTopDrawer, ImageView aBotTopDrawerClose,
      BotScreenHeader aBotTopDrawerHeader, ImageView aBotTopDrawerSkip,
      RelativeLayout mainContainer, MTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aBotAddressContainer = aBotAddressContainer;
    this.aBotAddressList = aBotAddressList;
    this.aBotAnimatedCircle = aBotAnimatedCircle;
    this.aBotBottomDrawer = aBotBottomDrawer;
    this.aBotList = aBotList;
    this.aBotTopDrawer = aBotTopDrawer;
    this.aBotTopDrawerClose = aBotTopDrawerClose;
    this.aBotTopDrawerHeader = aBotTopDrawerHeader;
    this.aBotTopDrawerSkip = aBotTopDrawerSkip;
    this.mainContainer = mainContainer;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the generated subclass. It is also reached through setVariable with the
   * viewModel variable's id.
   */
  public abstract void setViewModel(@Nullable FBotViewModel ViewModel);

  @Nullable
  public FBotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   * These methods should only be invoked from within the Data Binding Library.
   */
  @NonNull
  @Deprecated
  public static FBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned binding must be the class generated for f_bot.
    return ViewDataBinding.<FBotBinding>inflateInternal(inflater, R.layout.f_bot, root, attachToRoot, component);
  }

  @NonNull
  public static FBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   * These methods should only be invoked from within the Data Binding Library.
   */
  @NonNull
  @Deprecated
  public static FBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root is returned unattached.
    return ViewDataBinding.<FBotBinding>inflateInternal(inflater, R.layout.f_bot, null, false, component);
  }

  @NonNull
  public static FBotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   * These methods should only be invoked from within the Data Binding Library.
   */
  @Deprecated
  public static FBotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an f_bot layout. Otherwise the cast to FBotBinding fails.
    return (FBotBinding)bind(component, view, R.layout.f_bot);
  }
}
