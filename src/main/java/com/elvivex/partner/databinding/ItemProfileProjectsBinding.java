/*
 * Binds the item_profile_projects layout, whose root is a FrameLayout, to eleven typed child
 * views. All eleven are found by id under that root, including container, which is a separate
 * RelativeLayout and not the root. The inflate overloads feed the detached root to bind. bind
 * checks the ids in the alphabetical order of their names, from behind_views to views_container,
 * and throws for the first one it cannot find. A view that exists but has a different type than
 * its field causes a ClassCastException at the assignment instead.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

public final class ItemProfileProjectsBinding implements ViewBinding {
  /**
   * The only FrameLayout in the binding, and the object getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Distinct from behindViewsContainer; each has its own id and its own lookup.
   */
  @NonNull
  public final RelativeLayout behindViews;

  @NonNull
  public final RelativeLayout behindViewsContainer;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button delete;

  /**
   * Distinct from dividerBehindViews; both are plain Views found under separate ids.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBehindViews;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView projectLogo;

  @NonNull
  public final MTextView rightText;

  @NonNull
  public final MTextView tvProjectName;

  @NonNull
  public final RelativeLayout viewsContainer;

  private ItemProfileProjectsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout behindViews, @NonNull RelativeLayout behindViewsContainer,
      @NonNull RelativeLayout container, @NonNull Button delete, @NonNull View divider,
      @NonNull View dividerBehindViews, @NonNull ImageView iconArrow,
      @NonNull ImageView projectLogo, @NonNull MTextView rightText,
      @NonNull MTextView tvProjectName, @NonNull RelativeLayout viewsContainer) {
    this.rootView = rootView;
    this.behindViews = behindViews;
    this.behindViewsContainer = behindViewsContainer;
    this.container = container;
    this.delete = delete;
    this.divider = divider;
    this.dividerBehindViews = dividerBehindViews;
    this.iconArrow = iconArrow;
    this.projectLogo = projectLogo;
    this.rightText = rightText;
    this.tvProjectName = tvProjectName;
    this.viewsContainer = viewsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means root is the layout root, not parent; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_profile_projects, parent, false);
    if (attachToParent) {
      // Precondition: with attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileProjectsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.behind_views;
      RelativeLayout behindViews = rootView.findViewById(id);
      if (behindViews == null) {
        break missingId;
      }

      id = R.id.behind_views_container;
      RelativeLayout behindViewsContainer = rootView.findViewById(id);
      if (behindViewsContainer == null) {
        break missingId;
      }

      id = R.id.container;
      // Found by id, unlike the sibling bindings that alias their root; the root here is a
      // FrameLayout.
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete;
      // The generic findViewById casts to the target type, so a view with this id that is not a
      // Button fails here with ClassCastException.
      Button delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Example: if every view up to divider exists but divider_behind_views is missing, id holds
      // R.id.divider_behind_views at the break.
      id = R.id.divider_behind_views;
      View dividerBehindViews = rootView.findViewById(id);
      if (dividerBehindViews == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = rootView.findViewById(id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.project_logo;
      ImageView projectLogo = rootView.findViewById(id);
      if (projectLogo == null) {
        break missingId;
      }

      id = R.id.right_text;
      MTextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      MTextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.views_container;
      RelativeLayout viewsContainer = rootView.findViewById(id);
      if (viewsContainer == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a missing child is always
      // reported before a wrong root type.
      return new ItemProfileProjectsBinding((FrameLayout) rootView, behindViews, behindViewsContainer,
          container, delete, divider, dividerBehindViews, iconArrow, projectLogo, rightText,
          tvProjectName, viewsContainer);
    }
    // The message names one id only: the first missing one in the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
