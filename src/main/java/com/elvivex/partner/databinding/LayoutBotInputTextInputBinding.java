/*
 * Binds the text input layout. inflate creates the views, and bind looks up five children beneath
 * the root: the input bar container, the edit text, the send frame, its icon and the label. It
 * stores them with the root cast to the text input view. The lookups run in a fixed order, and the
 * first missing one ends binding with a NullPointerException naming its resource, so a returned
 * binding never holds a null child.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MEditText;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.BotInputTextInputView;

public final class LayoutBotInputTextInputBinding implements ViewBinding {
  @NonNull
  private final BotInputTextInputView rootView;

  @NonNull
  public final RelativeLayout aChatRoomInputBarContainer;

  @NonNull
  public final MEditText layoutBotInputTextInputInput;

  @NonNull
  public final FrameLayout layoutBotInputTextInputSend;

  @NonNull
  public final ImageView layoutBotInputTextInputSendIcon;

  @NonNull
  public final MTextView layoutBotInputTextLabel;

  private LayoutBotInputTextInputBinding(@NonNull BotInputTextInputView rootView,
      @NonNull RelativeLayout aChatRoomInputBarContainer,
      @NonNull MEditText layoutBotInputTextInputInput,
      @NonNull FrameLayout layoutBotInputTextInputSend,
      @NonNull ImageView layoutBotInputTextInputSendIcon,
      @NonNull MTextView layoutBotInputTextLabel) {
    this.rootView = rootView;
    this.aChatRoomInputBarContainer = aChatRoomInputBarContainer;
    this.layoutBotInputTextInputInput = layoutBotInputTextInputInput;
    this.layoutBotInputTextInputSend = layoutBotInputTextInputSend;
    this.layoutBotInputTextInputSendIcon = layoutBotInputTextInputSendIcon;
    this.layoutBotInputTextLabel = layoutBotInputTextLabel;
  }

  @Override
  @NonNull
  public BotInputTextInputView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotInputTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout parameters are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBotInputTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. When attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_bot_input_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotInputTextInputBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id.
    int id;
    // Every failed lookup breaks out of this block with id set, which skips the constructor call.
    missingId: {
      // findViewById searches all descendants of the root, not only its direct children.
      RelativeLayout aChatRoomInputBarContainer = rootView.findViewById(R.id.a_chat_room_input_bar_container);
      if (aChatRoomInputBarContainer == null) {
        id = R.id.a_chat_room_input_bar_container;
        break missingId;
      }

      // Each later lookup runs only after the earlier ones succeed. If the container and the label
      // were both missing, only the container's id would appear in the message.
      MEditText layoutBotInputTextInputInput = rootView.findViewById(R.id.layout_bot_input_text_input_input);
      if (layoutBotInputTextInputInput == null) {
        id = R.id.layout_bot_input_text_input_input;
        break missingId;
      }

      FrameLayout layoutBotInputTextInputSend = rootView.findViewById(R.id.layout_bot_input_text_input_send);
      if (layoutBotInputTextInputSend == null) {
        id = R.id.layout_bot_input_text_input_send;
        break missingId;
      }

      ImageView layoutBotInputTextInputSendIcon = rootView.findViewById(R.id.layout_bot_input_text_input_send_icon);
      if (layoutBotInputTextInputSendIcon == null) {
        id = R.id.layout_bot_input_text_input_send_icon;
        break missingId;
      }

      MTextView layoutBotInputTextLabel = rootView.findViewById(R.id.layout_bot_input_text_label);
      if (layoutBotInputTextLabel == null) {
        id = R.id.layout_bot_input_text_label;
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is some other view type.
      return new LayoutBotInputTextInputBinding((BotInputTextInputView) rootView,
          aChatRoomInputBarContainer, layoutBotInputTextInputInput, layoutBotInputTextInputSend,
          layoutBotInputTextInputSendIcon, layoutBotInputTextLabel);
    }
    // This line is reached only through a break, so id always holds the resource id of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
