/*
 * Gives typed access to the views of the countries dialog layout, whose root is a CardView holding
 * a title, a RecyclerView, a divider and a layout with cancel and save buttons. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child by ID
 * and either builds the binding or throws, naming the first ID it could not find. The view fields
 * are final and set once in the private constructor, so a binding can only come from bind.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextView;

public final class DialogCountriesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to CardView, so binding a view of another type
   * throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout countriesButtonsLayout;

  @NonNull
  public final MLongButton countriesDialogCancel;

  @NonNull
  public final MLongButton countriesDialogSave;

  @NonNull
  public final MTextView countriesDialogTitle;

  @NonNull
  public final RecyclerView countriesRecyclerView;

  @NonNull
  public final View firstDivider;

  private DialogCountriesBinding(@NonNull CardView rootView,
      @NonNull LinearLayout countriesButtonsLayout, @NonNull MLongButton countriesDialogCancel,
      @NonNull MLongButton countriesDialogSave, @NonNull MTextView countriesDialogTitle,
      @NonNull RecyclerView countriesRecyclerView, @NonNull View firstDivider) {
    this.rootView = rootView;
    this.countriesButtonsLayout = countriesButtonsLayout;
    this.countriesDialogCancel = countriesDialogCancel;
    this.countriesDialogSave = countriesDialogSave;
    this.countriesDialogTitle = countriesDialogTitle;
    this.countriesRecyclerView = countriesRecyclerView;
    this.firstDivider = firstDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, but attaching is left to
    // the next step. When attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.dialog_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id on the first
    // missing view. For example, if the buttons layout is found but the cancel button is not, id
    // holds R.id.countries_dialog_cancel.
    missingId: {
      id = R.id.countries_buttons_layout;
      LinearLayout countriesButtonsLayout = rootView.findViewById(id);
      if (countriesButtonsLayout == null) {
        break missingId;
      }

      id = R.id.countries_dialog_cancel;
      MLongButton countriesDialogCancel = rootView.findViewById(id);
      if (countriesDialogCancel == null) {
        break missingId;
      }

      id = R.id.countries_dialog_save;
      MLongButton countriesDialogSave = rootView.findViewById(id);
      if (countriesDialogSave == null) {
        break missingId;
      }

      id = R.id.countries_dialog_title;
      MTextView countriesDialogTitle = rootView.findViewById(id);
      if (countriesDialogTitle == null) {
        break missingId;
      }

      id = R.id.countries_recycler_view;
      RecyclerView countriesRecyclerView = rootView.findViewById(id);
      if (countriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.first_divider;
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }

      return new DialogCountriesBinding((CardView) rootView, countriesButtonsLayout,
          countriesDialogCancel, countriesDialogSave, countriesDialogTitle, countriesRecyclerView,
          firstDivider);
    }
    // Reached only when a lookup returned null; the resource name of that ID becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
