/*
 * Binds the item_search_property layout, whose root is a CardView, and nests the binding for the
 * included listing header. inflate inflates the layout and hands the root to bind. bind finds each
 * required view by id and builds a LayoutListingHeaderCustomViewBinding from the header's view. It
 * then returns the holder, or throws naming the first id it could not find.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.PropertyAttributesView;

public final class ItemSearchPropertyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A container layout used to show the property information
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout exclusiveTimerLayout;

  @NonNull
  public final MLongButton exportPhotos;

  /**
   * A nested binding rather than a view, so callers reach header views through its fields. It is
   * built from the view with id listing_header.
   */
  @NonNull
  public final LayoutListingHeaderCustomViewBinding listingHeader;

  @NonNull
  public final PropertyAttributesView searchItemAttributesLayout;

  private ItemSearchPropertyBinding(@NonNull CardView rootView, @NonNull RelativeLayout container,
      @NonNull FrameLayout exclusiveTimerLayout, @NonNull MLongButton exportPhotos,
      @NonNull LayoutListingHeaderCustomViewBinding listingHeader,
      @NonNull PropertyAttributesView searchItemAttributesLayout) {
    this.rootView = rootView;
    this.container = container;
    this.exclusiveTimerLayout = exclusiveTimerLayout;
    this.exportPhotos = exportPhotos;
    this.listingHeader = listingHeader;
    this.searchItemAttributesLayout = searchItemAttributesLayout;
  }

  /**
   * Returns CardView, narrowing the ViewBinding return type, because bind casts the root to
   * CardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPropertyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = (RelativeLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.exclusive_timer_layout;
      FrameLayout exclusiveTimerLayout = (FrameLayout) rootView.findViewById(id);
      if (exclusiveTimerLayout == null) {
        break missingId;
      }

      id = R.id.export_photos;
      MLongButton exportPhotos = (MLongButton) rootView.findViewById(id);
      if (exportPhotos == null) {
        break missingId;
      }

      id = R.id.listing_header;
      // The header is fetched as a plain View first, so its absence is reported through this
      // binding's missing-id message before its own binding is built.
      View listingHeader = rootView.findViewById(id);
      if (listingHeader == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates directly, not through the missingId
      // message below.
      LayoutListingHeaderCustomViewBinding binding_listingHeader = LayoutListingHeaderCustomViewBinding.bind(listingHeader);

      id = R.id.search_item_attributes_layout;
      PropertyAttributesView searchItemAttributesLayout = (PropertyAttributesView) rootView.findViewById(id);
      if (searchItemAttributesLayout == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new ItemSearchPropertyBinding((CardView) rootView, container, exclusiveTimerLayout,
          exportPhotos, binding_listingHeader, searchItemAttributesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
