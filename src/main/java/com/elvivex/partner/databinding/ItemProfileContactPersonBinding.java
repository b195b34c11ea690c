/*
 * Wraps a contact person row whose root is a FrameLayout holding behind_views, container, a delete
 * button, a divider, two icons, a name text and view_container. inflate inflates the row layout
 * and hands it to bind. bind looks up the eight children by id in a fixed order and stops at the
 * first one missing, then throws a NullPointerException that names it. Unlike the profile rows
 * with a RelativeLayout root, every stored child here comes from a lookup and none is the root
 * itself.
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

public final class ItemProfileContactPersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout behindViews;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button delete;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final RelativeLayout viewContainer;

  private ItemProfileContactPersonBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout behindViews, @NonNull RelativeLayout container,
      @NonNull Button delete, @NonNull View divider, @NonNull ImageView iconArrow,
      @NonNull ImageView ivIcon, @NonNull MTextView tvName,
      @NonNull RelativeLayout viewContainer) {
    this.rootView = rootView;
    this.behindViews = behindViews;
    this.container = container;
    this.delete = delete;
    this.divider = divider;
    this.iconArrow = iconArrow;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileContactPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent true adds the root by hand and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_profile_contact_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileContactPersonBinding bind(@NonNull View rootView) {
    int id;
    // The eight ids are checked in declaration order from behind_views to view_container. For
    // example, if behind_views and container exist but delete does not, id is left holding
    // R.id.delete and that name appears in the error.
    missingId: {
      id = R.id.behind_views;
      RelativeLayout behindViews = rootView.findViewById(id);
      if (behindViews == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = rootView.findViewById(id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_container;
      RelativeLayout viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws, even after all eight lookups succeed.
      return new ItemProfileContactPersonBinding((FrameLayout) rootView, behindViews, container,
          delete, divider, iconArrow, ivIcon, tvName, viewContainer);
    }
    // Only the first missing view is reported, because the block is left before the later ids are
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
