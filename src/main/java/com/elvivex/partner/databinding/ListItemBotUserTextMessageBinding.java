/*
 * Inflates or binds the bot text message row, with a BotAnimatedMessage as root. It exposes the
 * avatar image, rounded card, message text and typing animation. Both inflate overloads end in
 * bind. bind requires all four children and stops at the first one missing. It uses the same four
 * IDs, in the same order, as the animated bot text message row.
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

public final class ListItemBotUserTextMessageBinding implements ViewBinding {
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

  private ListItemBotUserTextMessageBinding(@NonNull BotAnimatedMessage rootView,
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
  public static ListItemBotUserTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBotUserTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView below does that only on request, and
    // then the parent must not be null.
    View root = inflater.inflate(R.layout.list_item_bot_user_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBotUserTextMessageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the ID of the lookup that failed, which the exception then
    // reports. If the avatar is missing, the card, message and animation are never looked up.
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

      // All four children were found by this point. The cast still throws ClassCastException if
      // the layout's root is not a BotAnimatedMessage.
      return new ListItemBotUserTextMessageBinding((BotAnimatedMessage) rootView, listItemBotAvatar,
          listItemBotCard, listItemBotMsg, listItemBotTypingAnimation);
    }
    // The full resource name of the failed ID goes into the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
