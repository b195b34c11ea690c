/*
 * Binds the item_visit_header layout, a RelativeLayout with an image, a price container and text
 * views for price, monthly price, street and neighborhood, to typed fields. inflate creates the
 * layout and calls bind. bind may also be used alone on an already inflated header view.
 * Construction happens only after all six lookups have found a view, so every field is non-null
 * for the life of the instance.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

public final class ItemVisitHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * The Java name is the camel-case form of the layout id item_request_header_price_container.
   * Likewise, priceMonth comes from price_month.
   */
  @NonNull
  public final LinearLayout itemRequestHeaderPriceContainer;

  @NonNull
  public final MTextView neighborhood;

  @NonNull
  public final MTextView price;

  @NonNull
  public final MTextView priceMonth;

  @NonNull
  public final MTextView street;

  private ItemVisitHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout itemRequestHeaderPriceContainer, @NonNull MTextView neighborhood,
      @NonNull MTextView price, @NonNull MTextView priceMonth, @NonNull MTextView street) {
    this.rootView = rootView;
    this.image = image;
    this.itemRequestHeaderPriceContainer = itemRequestHeaderPriceContainer;
    this.neighborhood = neighborhood;
    this.price = price;
    this.priceMonth = priceMonth;
    this.street = street;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters to the inflater without the root being added. The add is
   * done only if attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemVisitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are searched in the order image, price container, neighborhood, price, price_month,
    // street. id holds the current target before each search, so a break leaves the first missing
    // id in it. For example, if price exists but price_month does not, the message names
    // R.id.price_month.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_request_header_price_container;
      LinearLayout itemRequestHeaderPriceContainer = rootView.findViewById(id);
      if (itemRequestHeaderPriceContainer == null) {
        break missingId;
      }

      id = R.id.neighborhood;
      MTextView neighborhood = rootView.findViewById(id);
      if (neighborhood == null) {
        break missingId;
      }

      id = R.id.price;
      MTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_month;
      MTextView priceMonth = rootView.findViewById(id);
      if (priceMonth == null) {
        break missingId;
      }

      id = R.id.street;
      MTextView street = rootView.findViewById(id);
      if (street == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; another root type throws a
      // ClassCastException here.
      return new ItemVisitHeaderBinding((RelativeLayout) rootView, image,
          itemRequestHeaderPriceContainer, neighborhood, price, priceMonth, street);
    }
    // getResourceName turns the int id into its resource name for the NullPointerException
    // message, which then reaches the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
