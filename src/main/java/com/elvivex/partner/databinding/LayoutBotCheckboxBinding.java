/*
 * Binds the layout_bot_checkbox layout, a FrameLayout with an icon image and a text label, to
 * typed fields. inflate creates the layout and passes its root to bind. bind can also wrap an
 * existing view. It returns an instance only when both views are found.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

public final class LayoutBotCheckboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView layoutBotCheckboxIcon;

  @NonNull
  public final MTextView layoutBotCheckboxLabel;

  private LayoutBotCheckboxBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView layoutBotCheckboxIcon, @NonNull MTextView layoutBotCheckboxLabel) {
    this.rootView = rootView;
    this.layoutBotCheckboxIcon = layoutBotCheckboxIcon;
    this.layoutBotCheckboxLabel = layoutBotCheckboxLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater. The root is added only when
   * attachToParent is true, so parent must be non-null in that case.
   */
  @NonNull
  public static LayoutBotCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bot_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotCheckboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The icon is searched first, then the label. id always holds the id being searched, so a
    // break reports the first absent view. If the icon is missing, the label is never searched.
    missingId: {
      id = R.id.layout_bot_checkbox_icon;
      ImageView layoutBotCheckboxIcon = rootView.findViewById(id);
      if (layoutBotCheckboxIcon == null) {
        break missingId;
      }

      id = R.id.layout_bot_checkbox_label;
      MTextView layoutBotCheckboxLabel = rootView.findViewById(id);
      if (layoutBotCheckboxLabel == null) {
        break missingId;
      }

      // The root of layout_bot_checkbox must be a FrameLayout for this cast to succeed; another
      // type throws a ClassCastException.
      return new LayoutBotCheckboxBinding((FrameLayout) rootView, layoutBotCheckboxIcon,
          layoutBotCheckboxLabel);
    }
    // getResourceName turns the int id into its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
