/*
 * Inflates or binds the large bot image row, a FrameLayout root holding one MatchWidthImageView.
 * Both inflate overloads end in bind, which fails with a NullPointerException naming the image ID
 * if the image is absent.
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
import com.elvivex.partner.ui.customviews.MatchWidthImageView;

public final class ListItemBotLargeBotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MatchWidthImageView listItemBotLargeBotImage;

  private ListItemBotLargeBotBinding(@NonNull FrameLayout rootView,
      @NonNull MatchWidthImageView listItemBotLargeBotImage) {
    this.rootView = rootView;
    this.listItemBotLargeBotImage = listItemBotLargeBotImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBotLargeBotBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the row is created detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBotLargeBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view. Attaching
    // happens below only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_bot_large_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBotLargeBotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one required child, so a failure here always reports
      // list_item_bot_large_bot_image.
      id = R.id.list_item_bot_large_bot_image;
      MatchWidthImageView listItemBotLargeBotImage = rootView.findViewById(id);
      if (listItemBotLargeBotImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ListItemBotLargeBotBinding((FrameLayout) rootView, listItemBotLargeBotImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
