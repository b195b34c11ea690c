/*
 * Binds the item_search_none_relevant layout under a RelativeLayout root: a header image, title
 * and content texts, a load-more button, a card, an inner container and an image row. inflate
 * inflates the layout and passes the root to bind. bind checks the seven ids in field order and
 * either builds the holder or throws, naming the first missing one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextView;

public final class ItemSearchNoneRelevantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MLongButton btnLoadMore;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final MTextView tvContent;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final CardView vCardView;

  /**
   * Found by id below the root, so it is a separate RelativeLayout from the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout vContainer;

  @NonNull
  public final LinearLayout vImages;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private ItemSearchNoneRelevantBinding(@NonNull RelativeLayout rootView,
      @NonNull MLongButton btnLoadMore, @NonNull ImageView ivHeader,
      @NonNull MTextView tvContent, @NonNull MTextView tvTitle, @NonNull CardView vCardView,
      @NonNull RelativeLayout vContainer, @NonNull LinearLayout vImages) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.ivHeader = ivHeader;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vCardView = vCardView;
    this.vContainer = vContainer;
    this.vImages = vImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNoneRelevantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNoneRelevantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_none_relevant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNoneRelevantBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the failing view. For example,
    // a layout lacking tvTitle stops there and reports tvTitle, without checking vCardView or the
    // views after it.
    missingId: {
      id = R.id.btnLoadMore;
      MLongButton btnLoadMore = (MLongButton) rootView.findViewById(id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MTextView tvContent = (MTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = (MTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCardView;
      // This cast, like the others, throws ClassCastException if the layout puts a different
      // widget type under this id.
      CardView vCardView = (CardView) rootView.findViewById(id);
      if (vCardView == null) {
        break missingId;
      }

      id = R.id.vContainer;
      RelativeLayout vContainer = (RelativeLayout) rootView.findViewById(id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.vImages;
      LinearLayout vImages = (LinearLayout) rootView.findViewById(id);
      if (vImages == null) {
        break missingId;
      }

      return new ItemSearchNoneRelevantBinding((RelativeLayout) rootView, btnLoadMore, ivHeader,
          tvContent, tvTitle, vCardView, vContainer, vImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
