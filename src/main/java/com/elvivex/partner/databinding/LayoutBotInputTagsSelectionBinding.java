/*
 * Binds the tags selection input layout. inflate turns the layout into views, and bind finds the
 * tag container beneath the root and keeps it with the root cast to the tags selection view. If
 * the container is missing, bind throws with the container's resource name rather than returning a
 * binding.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.BotInputTagsSelectionView;

import me.kaede.tagview.TagView;

public final class LayoutBotInputTagsSelectionBinding implements ViewBinding {
  @NonNull
  private final BotInputTagsSelectionView rootView;

  @NonNull
  public final TagView layoutBotInputTagsSelectionTagContainer;

  private LayoutBotInputTagsSelectionBinding(@NonNull BotInputTagsSelectionView rootView,
      @NonNull TagView layoutBotInputTagsSelectionTagContainer) {
    this.rootView = rootView;
    this.layoutBotInputTagsSelectionTagContainer = layoutBotInputTagsSelectionTagContainer;
  }

  @Override
  @NonNull
  public BotInputTagsSelectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotInputTagsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBotInputTagsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters without attaching. A true attachToParent needs a non-null
    // parent for addView below.
    View root = inflater.inflate(R.layout.layout_bot_input_tags_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotInputTagsSelectionBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id.
    int id;
    missingId: {
      // The lookup's result is cast to TagView through generic inference, so a view with this id
      // of another type throws ClassCastException.
      TagView layoutBotInputTagsSelectionTagContainer = rootView.findViewById(R.id.layout_bot_input_tags_selection_tag_container);
      if (layoutBotInputTagsSelectionTagContainer == null) {
        id = R.id.layout_bot_input_tags_selection_tag_container;
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is some other view type.
      return new LayoutBotInputTagsSelectionBinding((BotInputTagsSelectionView) rootView, layoutBotInputTagsSelectionTagContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
