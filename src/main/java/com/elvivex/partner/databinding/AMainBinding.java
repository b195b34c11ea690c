/*
 * Binds the a_main layout, a ConstraintLayout root with one required BottomNavigationView, to
 * typed fields. bind looks the navigation view up by vBottomNav and throws a NullPointerException
 * naming that id when it is absent.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elvivex.partner.R;

public final class AMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView vBottomNav;

  private AMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView vBottomNav) {
    this.rootView = rootView;
    this.vBottomNav = vBottomNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the layout root is what gets bound; attachToParent true adds it to parent
   * afterwards and needs a non-null parent.
   */
  @NonNull
  public static AMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMainBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the break can only report vBottomNav; once it is found the root is cast
    // to ConstraintLayout, which throws ClassCastException for any other root type.
    missingId: {
      id = R.id.vBottomNav;
      BottomNavigationView vBottomNav = rootView.findViewById(R.id.vBottomNav);
      if (vBottomNav == null) {
        break missingId;
      }

      return new AMainBinding((ConstraintLayout) rootView, vBottomNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
