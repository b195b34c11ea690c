/*
 * Inflates or binds the city variant row, a FrameLayout root with a single MLongButton, and
 * exposes that button. Both inflate overloads end in bind, which throws a NullPointerException
 * naming the button ID when the button is absent.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MLongButton;

public final class ListItemCityVariantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MLongButton button;

  private ListItemCityVariantBinding(@NonNull FrameLayout rootView, @NonNull MLongButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCityVariantBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachment is off, so the row stays detached until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCityVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens below, only for a
    // true attachToParent, and requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_city_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCityVariantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only ID that can be reported missing is R.id.button.
      id = R.id.button;
      MLongButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ListItemCityVariantBinding((FrameLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
