/*
 * Binds the neighbourhoods input layout. inflate builds the views, and bind finds the list and the
 * select-all frame under the root, then stores them with the root cast to the neighbourhoods view.
 * If either child is missing, binding stops with an exception naming the missing id, so a returned
 * binding always holds both children.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.BotInputNeighbourhoodsView;

public final class LayoutBotInputNeighbourhoodsBinding implements ViewBinding {
  @NonNull
  private final BotInputNeighbourhoodsView rootView;

  @NonNull
  public final RecyclerView layoutBotNeighbourhoodPickerListView;

  @NonNull
  public final FrameLayout layoutBotNeighbourhoodPickerSelectAll;

  private LayoutBotInputNeighbourhoodsBinding(@NonNull BotInputNeighbourhoodsView rootView,
      @NonNull RecyclerView layoutBotNeighbourhoodPickerListView,
      @NonNull FrameLayout layoutBotNeighbourhoodPickerSelectAll) {
    this.rootView = rootView;
    this.layoutBotNeighbourhoodPickerListView = layoutBotNeighbourhoodPickerListView;
    this.layoutBotNeighbourhoodPickerSelectAll = layoutBotNeighbourhoodPickerSelectAll;
  }

  @Override
  @NonNull
  public BotInputNeighbourhoodsView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotInputNeighbourhoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unapplied and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBotInputNeighbourhoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters without attaching. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_bot_input_neighbourhoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotInputNeighbourhoodsBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the list may sit at any depth.
      RecyclerView layoutBotNeighbourhoodPickerListView = rootView.findViewById(R.id.layout_bot_neighbourhood_picker_list_view);
      if (layoutBotNeighbourhoodPickerListView == null) {
        id = R.id.layout_bot_neighbourhood_picker_list_view;
        break missingId;
      }

      // This check runs after the list's, so if both views are missing the error names the list's
      // id.
      FrameLayout layoutBotNeighbourhoodPickerSelectAll = rootView.findViewById(R.id.layout_bot_neighbourhood_picker_select_all);
      if (layoutBotNeighbourhoodPickerSelectAll == null) {
        id = R.id.layout_bot_neighbourhood_picker_select_all;
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a BotInputNeighbourhoodsView.
      return new LayoutBotInputNeighbourhoodsBinding((BotInputNeighbourhoodsView) rootView, layoutBotNeighbourhoodPickerListView, layoutBotNeighbourhoodPickerSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
