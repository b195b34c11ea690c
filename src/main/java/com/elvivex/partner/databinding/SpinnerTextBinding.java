/*
 * Binds the spinner_text layout, whose root is a single TextView with no child views to look up.
 * The inflate overloads lead to bind, which only checks for null and casts the root.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;

import java.util.Objects;

public final class SpinnerTextBinding implements ViewBinding {
    private final TextView rootView;

    private SpinnerTextBinding(TextView textView) {
        this.rootView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static SpinnerTextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SpinnerTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching is done separately so bind gets
        // the TextView and not the parent.
        View inflate = layoutInflater.inflate(R.layout.spinner_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static SpinnerTextBinding bind(View view) {
        // A null view throws NullPointerException with the message "rootView". A root that is not
        // a TextView throws ClassCastException at the cast below.
        Objects.requireNonNull(view, "rootView");
        return new SpinnerTextBinding((TextView) view);
    }
}
