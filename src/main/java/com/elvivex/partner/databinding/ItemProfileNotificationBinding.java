/*
 * Wraps the item_profile_notification layout, a RelativeLayout root that contains header, content
 * and time MTextViews. inflate creates the view tree, and bind resolves the children into final
 * fields. The container field is the root itself, cast rather than searched for, so container and
 * getRoot refer to one object. bind checks content, then header, then time, and stops at the first
 * one missing.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

public final class ItemProfileNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MTextView tvNotificationContent;

  @NonNull
  public final MTextView tvNotificationHeader;

  @NonNull
  public final MTextView tvNotificationTime;

  private ItemProfileNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull MTextView tvNotificationContent,
      @NonNull MTextView tvNotificationHeader, @NonNull MTextView tvNotificationTime) {
    this.rootView = rootView;
    this.container = container;
    this.tvNotificationContent = tvNotificationContent;
    this.tvNotificationHeader = tvNotificationHeader;
    this.tvNotificationTime = tvNotificationTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, root is the inflated layout's root; parent only supplies layout parameters,
    // and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_profile_notification, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      // The cast happens before id is first assigned, so a non-RelativeLayout root raises
      // ClassCastException instead of the missing-id error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_notification_content;
      MTextView tvNotificationContent = rootView.findViewById(id);
      if (tvNotificationContent == null) {
        break missingId;
      }

      id = R.id.tv_notification_header;
      MTextView tvNotificationHeader = rootView.findViewById(id);
      if (tvNotificationHeader == null) {
        break missingId;
      }

      id = R.id.tv_notification_time;
      // Example: if content and header exist but the time view does not, id holds
      // R.id.tv_notification_time when the break reaches the error.
      MTextView tvNotificationTime = rootView.findViewById(id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      return new ItemProfileNotificationBinding((RelativeLayout) rootView, container,
          tvNotificationContent, tvNotificationHeader, tvNotificationTime);
    }
    // getResourceName resolves the int id to its full resource name so the message can show it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
