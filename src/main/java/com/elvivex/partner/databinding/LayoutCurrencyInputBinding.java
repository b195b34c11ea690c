/*
 * Binds a layout whose root is a RelativeLayout, so callers reach five of its child views through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind. bind finds
 * each child by id under the root and casts the root. At the first id it cannot find, it throws
 * with that id's resource name. A finished object keeps no other state, and its fields never
 * change.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

public final class LayoutCurrencyInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icLang;

  @NonNull
  public final ImageView iconArrow6;

  @NonNull
  public final RelativeLayout language;

  @NonNull
  public final MTextView tvLanguage;

  @NonNull
  public final MTextView tvLanguageLabel;

  /**
   * Private, so bind is the only place an instance is built, after every view has been found.
   */
  private LayoutCurrencyInputBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icLang,
      @NonNull ImageView iconArrow6, @NonNull RelativeLayout language,
      @NonNull MTextView tvLanguage, @NonNull MTextView tvLanguageLabel) {
    this.rootView = rootView;
    this.icLang = icLang;
    this.iconArrow6 = iconArrow6;
    this.language = language;
    this.tvLanguage = tvLanguage;
    this.tvLanguageLabel = tvLanguageLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrencyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrencyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params for the root. The view is added by
    // hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_currency_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrencyInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id on the view that
    // was missing. Lookups run in field order, and only the first missing one is reported.
    missingId: {
      id = R.id.ic_lang;
      ImageView icLang = rootView.findViewById(id);
      if (icLang == null) {
        break missingId;
      }

      id = R.id.icon_arrow_6;
      ImageView iconArrow6 = rootView.findViewById(id);
      if (iconArrow6 == null) {
        break missingId;
      }

      id = R.id.language;
      RelativeLayout language = rootView.findViewById(id);
      if (language == null) {
        break missingId;
      }

      id = R.id.tv_language;
      MTextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguageLabel;
      MTextView tvLanguageLabel = rootView.findViewById(id);
      if (tvLanguageLabel == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even when all five
      // children were found.
      return new LayoutCurrencyInputBinding((RelativeLayout) rootView, icLang, iconArrow6,
          language, tvLanguage, tvLanguageLabel);
    }
    // Example: with ic_lang present and icon_arrow_6 absent, id is R.id.icon_arrow_6, and the
    // message ends with that id's name in package:id/icon_arrow_6 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
