/*
 * Wraps the item_search_banner layout, whose RelativeLayout root holds one RecyclerView exposed as
 * vRecyclerView. inflate inflates the layout and delegates to bind, which fails at once if that
 * list is not found.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;

public final class ItemSearchBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView vRecyclerView;

  private ItemSearchBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView vRecyclerView) {
    this.rootView = rootView;
    this.vRecyclerView = vRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // Attaching only when asked means a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBannerBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the break can only fire for vRecyclerView, so the message
    // always names that id. The root must also be a RelativeLayout, or the cast on the return
    // throws.
    missingId: {
      id = R.id.vRecyclerView;
      RecyclerView vRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (vRecyclerView == null) {
        break missingId;
      }

      return new ItemSearchBannerBinding((RelativeLayout) rootView, vRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
