/*
 * Wraps the a_connect layout, whose root ConstraintLayout is the only view it exposes, through
 * getRoot.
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

public final class AConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AConnectBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind receives the layout root; attaching afterwards needs a non-null
   * parent.
   */
  @NonNull
  public static AConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AConnectBinding bind(@NonNull View rootView) {
    // No child ids are checked here, so the only failure paths are a null view and a root that is
    // not a ConstraintLayout, which fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AConnectBinding((ConstraintLayout) rootView);
  }
}
