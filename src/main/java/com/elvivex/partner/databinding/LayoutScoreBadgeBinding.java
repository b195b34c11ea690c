/*
 * Binds a score badge layout rooted at a RelativeLayout, holding an auto-resizing score text, a
 * ScoreIndicator view and a tag text. inflate creates the tree, attaches it only on request, and
 * hands the root to bind, which resolves the three children in order and throws naming the first
 * ID it cannot find.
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
import com.elvivex.partner.ui.customviews.MAutoResizeTextView;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.customviews.ScoreIndicator;

public final class LayoutScoreBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout pnm;

  @NonNull
  public final MAutoResizeTextView score;

  @NonNull
  public final ScoreIndicator scoreIndicator;

  @NonNull
  public final MTextView tag;

  private LayoutScoreBadgeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout pnm,
      @NonNull MAutoResizeTextView score, @NonNull ScoreIndicator scoreIndicator,
      @NonNull MTextView tag) {
    this.rootView = rootView;
    this.pnm = pnm;
    this.score = score;
    this.scoreIndicator = scoreIndicator;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScoreBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScoreBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_score_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScoreBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout throws ClassCastException
      // before any lookup.
      RelativeLayout pnm = (RelativeLayout) rootView;

      id = R.id.score;
      MAutoResizeTextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      // A view under score_indicator that is not a ScoreIndicator fails with ClassCastException on
      // assignment instead of producing the missing-view message.
      id = R.id.score_indicator;
      ScoreIndicator scoreIndicator = rootView.findViewById(id);
      if (scoreIndicator == null) {
        break missingId;
      }

      id = R.id.tag;
      MTextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      return new LayoutScoreBadgeBinding((RelativeLayout) rootView, pnm, score, scoreIndicator,
          tag);
    }
    // Reached only through a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
