/*
 * Wraps the a_onboarding layout's ConstraintLayout root and exposes nothing else, since bind
 * checks no child views.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;

public final class AOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AOnboardingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout root is inflated unattached and bound; when attachToParent is true it is added to
   * parent, so parent must then be non-null.
   */
  @NonNull
  public static AOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AOnboardingBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast and yield a binding with a null root; a
    // non-null view of another type still fails the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AOnboardingBinding((ConstraintLayout) rootView);
  }
}
