/*
 * Gives typed access to the f_login layout's views: email and password edit texts with their
 * MTextInput wrappers, the login button, the forgot-password text, a header image and title texts.
 * It also holds the FLoginViewModel bound into the layout. Each inflate and bind overload passes
 * this layout id to the library, which returns the concrete subclass. After creating the binding,
 * a caller passes the view model through setViewModel, and getViewModel reads it back from
 * mViewModel.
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
import com.elvivex.partner.ui.fragments.FLoginViewModel;

public abstract class FLoginBinding extends ViewDataBinding {
  @NonNull
  public final MLongButton btnLogin;

  @NonNull
  public final MEditText etEmail;

  @NonNull
  public final MEditText etPassword;

  @NonNull
  public final MTextInput inputEmail;

  @NonNull
  public final MTextInput inputPass;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final MTextView tvForgotPass;

  @NonNull
  public final MTextView tvSubtitle;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Stays null until setViewModel runs, so getViewModel can return null.
   */
  @Bindable
  protected FLoginViewModel mViewModel;

  /**
   * The library hands over all nine views already located in the inflated tree, and the count
   * tells the base class how many observable values the subclass may watch.
   */
  protected FLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MLongButton btnLogin, MEditText etEmail, MEditText etPassword, MTextInput inputEmail,
      MTextInput inputPass, ImageView ivHeader, MTextView tvForgotPass, MTextView tvSubtitle,
      MTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.inputEmail = inputEmail;
    this.inputPass = inputPass;
    this.ivHeader = ivHeader;
    this.tvForgotPass = tvForgotPass;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FLoginViewModel viewModel);

  @Nullable
  public FLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FLoginBinding>inflateInternal(inflater, R.layout.f_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static FLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FLoginBinding>inflateInternal(inflater, R.layout.f_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from f_login instead of inflating a new one.
   */
  public static FLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FLoginBinding)bind(component, view, R.layout.f_login);
  }
}
