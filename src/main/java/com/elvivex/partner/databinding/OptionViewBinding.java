/*
 * Inflates the option view layout directly into a required parent and binds its content
 * FrameLayout, divider and title TextView. Unlike the row bindings, there is no detached inflate.
 * The views are added to the parent during inflation, and the parent itself becomes the binding's
 * root. bind looks up the three children in order and reports the first one missing.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;

import java.util.Objects;

public final class OptionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  private OptionViewBinding(@NonNull View rootView, @NonNull FrameLayout content,
      @NonNull View divider, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked first, so a null parent fails with a NullPointerException whose
    // message is "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    // This overload has no attach flag. With a non-null root, the inflater adds the inflated views
    // to the parent.
    inflater.inflate(R.layout.option_view, parent);
    // The binding is built from the parent, not from the inflated view. The lookups below
    // therefore search the whole parent, and getRoot returns the parent.
    return bind(parent);
  }

  @NonNull
  public static OptionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run content, divider, then title. The ID held at the moment of failure is the one
      // reported.
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so bind accepts any view whose tree
      // contains the three IDs.
      return new OptionViewBinding(rootView, content, divider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
