/*
 * Inflates or binds the animated bot text message row and holds typed references to its avatar
 * image, rounded card, message text and typing animation. The root of the row is a
 * BotAnimatedMessage. Both inflate overloads end in bind, which looks up each child by ID in a
 * fixed order and builds the instance only once all four are found. Every field is final and set
 * once in the private constructor, so a binding always points at the views of one inflated tree.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.captain_miao.optroundcardview.OptRoundCardView;
import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.customviews.bot.BotAnimatedMessage;

public final class ListItemBotAnimatedTextMessageBinding implements ViewBinding {
  @NonNull
  private final BotAnimatedMessage rootView;

  @NonNull
  public final ImageView listItemBotAvatar;

  @NonNull
  public final OptRoundCardView listItemBotCard;

  @NonNull
  public final MTextView listItemBotMsg;

  @NonNull
  public final LottieAnimationView listItemBotTypingAnimation;

  private ListItemBotAnimatedTextMessageBinding(@NonNull BotAnimatedMessage rootView,
      @NonNull ImageView listItemBotAvatar, @NonNull OptRoundCardView listItemBotCard,
      @NonNull MTextView listItemBotMsg, @NonNull LottieAnimationView listItemBotTypingAnimation) {
    this.rootView = rootView;
    this.listItemBotAvatar = listItemBotAvatar;
    this.listItemBotCard = listItemBotCard;
    this.listItemBotMsg = listItemBotMsg;
    this.listItemBotTypingAnimation = listItemBotTypingAnimation;
  }

  @Override
  @NonNull
  public BotAnimatedMessage getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBotAnimatedTextMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the new root gets no layout params from a
    // parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBotAnimatedTextMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand just below. A
    // non-null parent still supplies layout params for the new root. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_bot_animated_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBotAnimatedTextMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor with id still holding the ID
    // that failed. For example, a layout with no card stops at R.id.list_item_bot_card, and the
    // exception names that resource.
    missingId: {
      id = R.id.list_item_bot_avatar;
      ImageView listItemBotAvatar = rootView.findViewById(id);
      if (listItemBotAvatar == null) {
        break missingId;
      }

      id = R.id.list_item_bot_card;
      OptRoundCardView listItemBotCard = rootView.findViewById(id);
      if (listItemBotCard == null) {
        break missingId;
      }

      id = R.id.list_item_bot_msg;
      MTextView listItemBotMsg = rootView.findViewById(id);
      if (listItemBotMsg == null) {
        break missingId;
      }

      id = R.id.list_item_bot_typing_animation;
      LottieAnimationView listItemBotTypingAnimation = rootView.findViewById(id);
      if (listItemBotTypingAnimation == null) {
        break missingId;
      }

      // The layout's root must be a BotAnimatedMessage; any other root type throws
      // ClassCastException at this cast.
      return new ListItemBotAnimatedTextMessageBinding((BotAnimatedMessage) rootView,
          listItemBotAvatar, listItemBotCard, listItemBotMsg, listItemBotTypingAnimation);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the error
    // message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
