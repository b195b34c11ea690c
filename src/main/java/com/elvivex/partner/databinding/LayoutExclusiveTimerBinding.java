/*
 * Binds a small RelativeLayout-rooted layout holding an image and a text view. The root itself is
 * also exposed as vExclusiveTimer. Both inflate overloads inflate without attaching, add the root
 * to parent only on request, then call bind. bind throws NullPointerException naming the first of
 * the two child ids it cannot find.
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

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

public final class LayoutExclusiveTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExclusiveTime;

  @NonNull
  public final MTextView tvExclusiveTime;

  /**
   * Same object as rootView, taken by a cast in bind rather than looked up by id.
   */
  @NonNull
  public final RelativeLayout vExclusiveTimer;

  private LayoutExclusiveTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExclusiveTime, @NonNull MTextView tvExclusiveTime,
      @NonNull RelativeLayout vExclusiveTimer) {
    this.rootView = rootView;
    this.ivExclusiveTime = ivExclusiveTime;
    this.tvExclusiveTime = tvExclusiveTime;
    this.vExclusiveTimer = vExclusiveTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExclusiveTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExclusiveTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here only borrows parent's layout params. Attaching is done below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_exclusive_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExclusiveTimerBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup keeps the missing view's id available after the break.
    // Example: if ivExclusiveTime is absent, tvExclusiveTime is never looked up.
    missingId: {
      id = R.id.ivExclusiveTime;
      ImageView ivExclusiveTime = rootView.findViewById(id);
      if (ivExclusiveTime == null) {
        break missingId;
      }

      id = R.id.tvExclusiveTime;
      MTextView tvExclusiveTime = rootView.findViewById(id);
      if (tvExclusiveTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // were found.
      RelativeLayout vExclusiveTimer = (RelativeLayout) rootView;

      return new LayoutExclusiveTimerBinding((RelativeLayout) rootView, ivExclusiveTime,
          tvExclusiveTime, vExclusiveTimer);
    }
    // The id of the first missing view is turned into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
