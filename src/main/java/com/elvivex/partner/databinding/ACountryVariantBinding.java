/*
 * Binds the a_country_variant layout to typed fields: two long buttons, a logo, a title and a
 * scroll view under a RelativeLayout root. Both inflate paths end in bind, which checks all five
 * children in a fixed order and then either constructs the binding or throws a
 * NullPointerException with the first missing view's resource name.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextView;

public final class ACountryVariantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MLongButton btnPL;

  @NonNull
  public final MLongButton btnRO;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final ScrollView vScrollView;

  private ACountryVariantBinding(@NonNull RelativeLayout rootView, @NonNull MLongButton btnPL,
      @NonNull MLongButton btnRO, @NonNull ImageView ivLogo, @NonNull MTextView tvTitle,
      @NonNull ScrollView vScrollView) {
    this.rootView = rootView;
    this.btnPL = btnPL;
    this.btnRO = btnRO;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.vScrollView = vScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ACountryVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false so the returned view is the layout's own root; a
   * true attachToParent then adds it to parent, which must not be null.
   */
  @NonNull
  public static ACountryVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_country_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ACountryVariantBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnPL, btnRO, ivLogo, tvTitle, vScrollView; id holds the one just tried, so if
    // both ivLogo and tvTitle are absent the exception names ivLogo.
    missingId: {
      id = R.id.btnPL;
      MLongButton btnPL = rootView.findViewById(R.id.btnPL);
      if (btnPL == null) {
        break missingId;
      }

      id = R.id.btnRO;
      MLongButton btnRO = rootView.findViewById(R.id.btnRO);
      if (btnRO == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(R.id.ivLogo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vScrollView;
      ScrollView vScrollView = rootView.findViewById(R.id.vScrollView);
      if (vScrollView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new ACountryVariantBinding((RelativeLayout) rootView, btnPL, btnRO, ivLogo, tvTitle,
          vScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
