/*
 * Inflates or binds the bot interaction card layout and exposes its close button, card, content
 * area, two images, four text views and two separators as typed fields. Both inflate overloads end
 * in bind. bind looks up all eleven children by ID in the order the fields are declared and
 * reports the first one that is missing. The binding's root is the layout's RelativeLayout, and
 * every reference is final once constructed.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.captain_miao.optroundcardview.OptRoundCardView;
import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

public final class ListItemBotInteractionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final OptRoundCardView containerCard;

  @NonNull
  public final RelativeLayout containerContent;

  @NonNull
  public final ImageView ivBot;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MTextView tvBlue;

  @NonNull
  public final MTextView tvBody;

  @NonNull
  public final MTextView tvHeadline;

  @NonNull
  public final MTextView tvSubheadline;

  @NonNull
  public final View vSeparator1;

  @NonNull
  public final View vSeparator2;

  private ListItemBotInteractionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull OptRoundCardView containerCard,
      @NonNull RelativeLayout containerContent, @NonNull ImageView ivBot,
      @NonNull ImageView ivImage, @NonNull MTextView tvBlue, @NonNull MTextView tvBody,
      @NonNull MTextView tvHeadline, @NonNull MTextView tvSubheadline, @NonNull View vSeparator1,
      @NonNull View vSeparator2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.containerCard = containerCard;
    this.containerContent = containerContent;
    this.ivBot = ivBot;
    this.ivImage = ivImage;
    this.tvBlue = tvBlue;
    this.tvBody = tvBody;
    this.tvHeadline = tvHeadline;
    this.tvSubheadline = tvSubheadline;
    this.vSeparator1 = vSeparator1;
    this.vSeparator2 = vSeparator2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBotInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is created without parent layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBotInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, if given, only supplies layout params, and the view is
    // then added below only when attachToParent is true. That path requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_bot_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBotInteractionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. When a view is missing, the break leaves id naming
    // that view. Because the order is fixed, a layout missing both tvBody and vSeparator2 reports
    // tvBody, the earlier of the two.
    missingId: {
      id = R.id.btnClose;
      // findViewById searches the root and its descendants and returns the first match. If an ID
      // appears more than once in the layout, only the first view found is bound.
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.containerCard;
      OptRoundCardView containerCard = rootView.findViewById(id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.containerContent;
      RelativeLayout containerContent = rootView.findViewById(id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.ivBot;
      ImageView ivBot = rootView.findViewById(id);
      if (ivBot == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvBlue;
      MTextView tvBlue = rootView.findViewById(id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tvBody;
      MTextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      MTextView tvHeadline = rootView.findViewById(id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tvSubheadline;
      MTextView tvSubheadline = rootView.findViewById(id);
      if (tvSubheadline == null) {
        break missingId;
      }

      id = R.id.vSeparator1;
      // The separators are bound as plain View, so no type is required of them beyond being a
      // view.
      View vSeparator1 = rootView.findViewById(id);
      if (vSeparator1 == null) {
        break missingId;
      }

      id = R.id.vSeparator2;
      View vSeparator2 = rootView.findViewById(id);
      if (vSeparator2 == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups succeeded. The cast then requires the layout's
      // root to be a RelativeLayout, or ClassCastException is thrown.
      return new ListItemBotInteractionBinding((RelativeLayout) rootView, btnClose, containerCard,
          containerContent, ivBot, ivImage, tvBlue, tvBody, tvHeadline, tvSubheadline, vSeparator1,
          vSeparator2);
    }
    // The resource name gives the full package:type/entry form of the last ID tried, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
