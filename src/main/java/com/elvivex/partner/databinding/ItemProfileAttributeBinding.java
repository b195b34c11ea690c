/*
 * Wraps a profile attribute row whose only bound child is a nested view. bind finds that child by
 * id, passes it to PropertyItemBinding.bind and stores the result. inflate inflates the row layout
 * and then calls bind. If the child is missing, bind throws a NullPointerException naming its id.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;

public final class ItemProfileAttributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PropertyItemBinding itemProfileAttribute;

  private ItemProfileAttributeBinding(@NonNull LinearLayout rootView,
      @NonNull PropertyItemBinding itemProfileAttribute) {
    this.rootView = rootView;
    this.itemProfileAttribute = itemProfileAttribute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_profile_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileAttributeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is checked on the outer root before the nested binding is built.
      id = R.id.item_profile_attribute;
      View itemProfileAttribute = rootView.findViewById(id);
      if (itemProfileAttribute == null) {
        break missingId;
      }
      // The nested view is bound through PropertyItemBinding rather than kept as a plain View, so
      // callers reach its children through itemProfileAttribute.
      PropertyItemBinding binding_itemProfileAttribute = PropertyItemBinding.bind(itemProfileAttribute);

      // The root must be a LinearLayout or the cast throws.
      return new ItemProfileAttributeBinding((LinearLayout) rootView, binding_itemProfileAttribute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
