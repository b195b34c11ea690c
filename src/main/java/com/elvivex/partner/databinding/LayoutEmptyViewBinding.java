/*
 * Binds a RelativeLayout-rooted layout to typed final fields: three text views, two check images,
 * an icon and three inner RelativeLayouts, plus the root itself. Both inflate overloads inflate
 * without attaching, add the root to parent only when asked, then call bind. bind finds each child
 * by id in a fixed order and throws NullPointerException naming the first id it cannot find. The
 * root is exposed twice, as the private rootView returned by getRoot and as the public container
 * field.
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

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout advice;

  @NonNull
  public final MTextView advice1;

  @NonNull
  public final MTextView advice2;

  @NonNull
  public final MTextView callToAction;

  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  /**
   * Same object as rootView. bind takes it from the root by a cast, not by an id lookup, so it
   * cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout layoutAdvice1;

  @NonNull
  public final RelativeLayout layoutAdvice2;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all twelve views already checked for null.
   */
  private LayoutEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout advice,
      @NonNull MTextView advice1, @NonNull MTextView advice2, @NonNull MTextView callToAction,
      @NonNull ImageView check1, @NonNull ImageView check2, @NonNull RelativeLayout container,
      @NonNull ImageView icon, @NonNull RelativeLayout layoutAdvice1,
      @NonNull RelativeLayout layoutAdvice2, @NonNull MTextView tvDescription,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.advice = advice;
    this.advice1 = advice1;
    this.advice2 = advice2;
    this.callToAction = callToAction;
    this.check1 = check1;
    this.check2 = check2;
    this.container = container;
    this.icon = icon;
    this.layoutAdvice1 = layoutAdvice1;
    this.layoutAdvice2 = layoutAdvice2;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent shape the root's layout params without adding it. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves id on the view that was
    // not found. Lookups after the first miss never run.
    missingId: {
      id = R.id.advice;
      RelativeLayout advice = rootView.findViewById(id);
      if (advice == null) {
        break missingId;
      }

      id = R.id.advice1;
      MTextView advice1 = rootView.findViewById(id);
      if (advice1 == null) {
        break missingId;
      }

      id = R.id.advice2;
      MTextView advice2 = rootView.findViewById(id);
      if (advice2 == null) {
        break missingId;
      }

      id = R.id.call_to_action;
      MTextView callToAction = rootView.findViewById(id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.check1;
      ImageView check1 = rootView.findViewById(id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      ImageView check2 = rootView.findViewById(id);
      if (check2 == null) {
        break missingId;
      }

      // No lookup is needed here because the root is reused. A root of another type throws
      // ClassCastException at this line, before icon or any later id is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_advice_1;
      RelativeLayout layoutAdvice1 = rootView.findViewById(id);
      if (layoutAdvice1 == null) {
        break missingId;
      }

      id = R.id.layout_advice_2;
      RelativeLayout layoutAdvice2 = rootView.findViewById(id);
      if (layoutAdvice2 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through container, as the same object.
      return new LayoutEmptyViewBinding((RelativeLayout) rootView, advice, advice1, advice2,
          callToAction, check1, check2, container, icon, layoutAdvice1, layoutAdvice2, tvDescription,
          tvTitle);
    }
    // Example: if advice, advice1 and advice2 exist but call_to_action does not, id is
    // R.id.call_to_action, and the exception message ends with its package:id/call_to_action name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
