/*
 * Gives typed access to a country row. inflate builds the row from its layout and passes it to
 * bind. bind looks up the flag image and the name text by id, and uses the root itself as the
 * row's parent layout. The first required view that is not found ends the lookup with a
 * NullPointerException naming that id.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final LinearLayout countryItemParent;

  @NonNull
  public final MTextView countryName;

  private ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryFlag,
      @NonNull LinearLayout countryItemParent, @NonNull MTextView countryName) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.countryItemParent = countryItemParent;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params and adding is
    // done by hand. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first missing view and leaves id holding that view's id for
    // the error message.
    missingId: {
      id = R.id.country_flag;
      ImageView countryFlag = rootView.findViewById(id);
      if (countryFlag == null) {
        break missingId;
      }

      // No lookup is done here: the parent layout is the root, which must be a LinearLayout or the
      // cast fails.
      LinearLayout countryItemParent = (LinearLayout) rootView;

      id = R.id.country_name;
      MTextView countryName = rootView.findViewById(id);
      if (countryName == null) {
        break missingId;
      }

      return new ItemCountryBinding((LinearLayout) rootView, countryFlag, countryItemParent,
          countryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the id that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
