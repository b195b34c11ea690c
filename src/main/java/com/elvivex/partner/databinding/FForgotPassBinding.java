/*
 * Gives typed access to the views of the f_forgot_pass layout and to the view model bound into it,
 * and supplies the static ways to create an instance. Each inflate and bind overload passes this
 * layout's id to the data binding library, which returns the concrete subclass that evaluates the
 * layout's expressions. Callers inflate or bind first, then pass a view model to setViewModel,
 * which the subclass stores in mViewModel.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MEditText;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextInput;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.fragments.FForgotPassViewModel;

public abstract class FForgotPassBinding extends ViewDataBinding {
  @NonNull
  public final MLongButton btnLogin;

  @NonNull
  public final MEditText etEmail;

  @NonNull
  public final MTextInput inputEmail;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final MTextView tvSubtitle;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Stays null until setViewModel runs, and getViewModel returns it as stored, so readers must
   * allow for null.
   */
  @Bindable
  protected FForgotPassViewModel mViewModel;

  /**
   * The library has already located these views in the inflated tree; the local field count tells
   * the base class how many observable values the subclass may watch.
   */
  protected FForgotPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MLongButton btnLogin, MEditText etEmail, MTextInput inputEmail, ImageView ivHeader,
      MTextView tvSubtitle, MTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.inputEmail = inputEmail;
    this.ivHeader = ivHeader;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FForgotPassViewModel viewModel);

  @Nullable
  public FForgotPassViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters, and the caller adds the returned root itself.
   */
  @NonNull
  public static FForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FForgotPassBinding>inflateInternal(inflater, R.layout.f_forgot_pass, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FForgotPassBinding>inflateInternal(inflater, R.layout.f_forgot_pass, null, false, component);
  }

  /**
   * Wraps a view already inflated from f_forgot_pass instead of inflating a new one.
   */
  public static FForgotPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FForgotPassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FForgotPassBinding)bind(component, view, R.layout.f_forgot_pass);
  }
}
