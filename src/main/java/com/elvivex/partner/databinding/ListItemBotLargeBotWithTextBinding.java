/*
 * Inflates or binds the large bot image row that carries a caption, a FrameLayout root holding a
 * MatchWidthImageView and an MTextView. Both inflate overloads end in bind. bind looks up the
 * image first and then the caption, and builds the instance only when both exist. The image ID is
 * the same one used by the caption-less large bot row, so layouts of both kinds share it.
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
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.customviews.MatchWidthImageView;

public final class ListItemBotLargeBotWithTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MatchWidthImageView listItemBotLargeBotImage;

  @NonNull
  public final MTextView listItemBotLargeBotImageText;

  private ListItemBotLargeBotWithTextBinding(@NonNull FrameLayout rootView,
      @NonNull MatchWidthImageView listItemBotLargeBotImage,
      @NonNull MTextView listItemBotLargeBotImageText) {
    this.rootView = rootView;
    this.listItemBotLargeBotImage = listItemBotLargeBotImage;
    this.listItemBotLargeBotImageText = listItemBotLargeBotImageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBotLargeBotWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false creates a detached root with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBotLargeBotWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below, which runs only for a true attachToParent
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_bot_large_bot_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBotLargeBotWithTextBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run image first, then caption. A layout missing both reports only the image ID,
    // since the break happens at the first failure.
    missingId: {
      id = R.id.list_item_bot_large_bot_image;
      MatchWidthImageView listItemBotLargeBotImage = rootView.findViewById(id);
      if (listItemBotLargeBotImage == null) {
        break missingId;
      }

      id = R.id.list_item_bot_large_bot_image_text;
      MTextView listItemBotLargeBotImageText = rootView.findViewById(id);
      if (listItemBotLargeBotImageText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. The two fields keep the exact view objects found in
      // this tree.
      return new ListItemBotLargeBotWithTextBinding((FrameLayout) rootView,
          listItemBotLargeBotImage, listItemBotLargeBotImageText);
    }
    // The missing view is named through its full resource name, taken from the ID held when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
