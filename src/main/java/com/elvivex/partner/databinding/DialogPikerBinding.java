/*
 * Gives typed access to the number picker dialog layout: a RelativeLayout root with a title, a
 * NumberPicker and a container with cancel and ok buttons. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds each required child by ID and builds the binding,
 * or throws with the name of the first ID it lacks.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextView;

public final class DialogPikerBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final MLongButton cancel;

  @NonNull
  public final MLongButton ok;

  @NonNull
  public final NumberPicker piker;

  @NonNull
  public final MTextView title;

  private DialogPikerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull MLongButton cancel, @NonNull MLongButton ok,
      @NonNull NumberPicker piker, @NonNull MTextView title) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.cancel = cancel;
    this.ok = ok;
    this.piker = piker;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPikerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPikerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because the view is added by
    // hand below; parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_piker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPikerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so a break leaves it on the missing view. If piker were
    // absent, for example, id would hold R.id.piker and the message would carry that resource
    // name.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      MLongButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      MLongButton ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.piker;
      NumberPicker piker = rootView.findViewById(id);
      if (piker == null) {
        break missingId;
      }

      id = R.id.title;
      MTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new DialogPikerBinding((RelativeLayout) rootView, buttonsContainer, cancel, ok, piker,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
