/*
 * Inflates or binds the bot message row that also carries a map container, with a
 * BotAnimatedMessage as root. It exposes the avatar, rounded card, map FrameLayout, message text
 * and typing animation as typed fields. Both inflate overloads end in bind. bind looks up the five
 * children in a fixed order and builds the instance only when all are present. Its avatar, card,
 * message and typing-animation IDs match those of the text-only bot rows, and the map FrameLayout
 * is the one extra child.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.captain_miao.optroundcardview.OptRoundCardView;
import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.customviews.bot.BotAnimatedMessage;

public final class ListItemBotUserMapMessageBinding implements ViewBinding {
  @NonNull
  private final BotAnimatedMessage rootView;

  @NonNull
  public final ImageView listItemBotAvatar;

  @NonNull
  public final OptRoundCardView listItemBotCard;

  @NonNull
  public final FrameLayout listItemBotMap;

  @NonNull
  public final MTextView listItemBotMsg;

  @NonNull
  public final LottieAnimationView listItemBotTypingAnimation;

  private ListItemBotUserMapMessageBinding(@NonNull BotAnimatedMessage rootView,
      @NonNull ImageView listItemBotAvatar, @NonNull OptRoundCardView listItemBotCard,
      @NonNull FrameLayout listItemBotMap, @NonNull MTextView listItemBotMsg,
      @NonNull LottieAnimationView listItemBotTypingAnimation) {
    this.rootView = rootView;
    this.listItemBotAvatar = listItemBotAvatar;
    this.listItemBotCard = listItemBotCard;
    this.listItemBotMap = listItemBotMap;
    this.listItemBotMsg = listItemBotMsg;
    this.listItemBotTypingAnimation = listItemBotTypingAnimation;
  }

  @Override
  @NonNull
  public BotAnimatedMessage getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBotUserMapMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root is not attached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBotUserMapMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. The parent only shapes the layout params,
    // and attaching is done below. A true attachToParent with a null parent would call addView on
    // null.
    View root = inflater.inflate(R.layout.list_item_bot_user_map_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBotUserMapMessageBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups: avatar, card, map, message, typing animation. The first one not found
    // decides the reported ID. For example, if only the message and the animation are absent, the
    // exception names list_item_bot_msg.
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

      id = R.id.list_item_bot_map;
      // The map slot is typed as a FrameLayout, so the view with this ID must be a FrameLayout or
      // a subclass of it.
      FrameLayout listItemBotMap = rootView.findViewById(id);
      if (listItemBotMap == null) {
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

      // The root of the layout must be a BotAnimatedMessage; otherwise this cast throws
      // ClassCastException even though every child was found.
      return new ListItemBotUserMapMessageBinding((BotAnimatedMessage) rootView, listItemBotAvatar,
          listItemBotCard, listItemBotMap, listItemBotMsg, listItemBotTypingAnimation);
    }
    // The reported name is the full package:type/entry form of the ID that was being looked up
    // when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
