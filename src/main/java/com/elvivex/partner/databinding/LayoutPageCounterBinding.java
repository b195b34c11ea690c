/*
 * Binds the page counter layout, whose single required view is the counter text, and uses the
 * caller's parent as the binding root.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

import java.util.Objects;

public final class LayoutPageCounterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MTextView pageCounterText;

  private LayoutPageCounterBinding(@NonNull View rootView, @NonNull MTextView pageCounterText) {
    this.rootView = rootView;
    this.pageCounterText = pageCounterText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageCounterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings here, inflate needs a parent: the two-argument inflate adds the
    // layout's views into parent, and bind then searches parent itself. getRoot therefore returns
    // that parent, not a new view. A null parent fails at once with a NullPointerException whose
    // message is "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_page_counter, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPageCounterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.page_counter_text;
      MTextView pageCounterText = (MTextView) rootView.findViewById(id);
      if (pageCounterText == null) {
        break missingId;
      }

      return new LayoutPageCounterBinding(rootView, pageCounterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
