/*
 * Binds the tab_bar_item_with_counter layout: a RelativeLayout root that holds a counter
 * SquareTextView and a text TextView. bind looks up both children and builds the binding only when
 * both exist. The inflate overloads inflate the layout and hand it to bind.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.maps.android.ui.SquareTextView;
import com.elvivex.partner.R;

public final class TabBarItemWithCounterBinding implements ViewBinding {
    public final SquareTextView tabBarItemCounter;
    public final TextView tabBarItemText;
    private final RelativeLayout rootView;

    private TabBarItemWithCounterBinding(RelativeLayout relativeLayout, SquareTextView squareTextView, TextView textView) {
        this.rootView = relativeLayout;
        this.tabBarItemCounter = squareTextView;
        this.tabBarItemText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static TabBarItemWithCounterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TabBarItemWithCounterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching happens below so bind receives the
        // RelativeLayout root.
        View inflate = layoutInflater.inflate(R.layout.tab_bar_item_with_counter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TabBarItemWithCounterBinding bind(View view) {
        // i always holds the ID currently being looked up, so the exception names the one that
        // failed. Example: if the counter is found but the text is not, i has already moved to
        // tab_bar_item_text.
        int i = R.id.tab_bar_item_counter;
        SquareTextView squareTextView = (SquareTextView) view.findViewById(R.id.tab_bar_item_counter);
        if (squareTextView != null) {
            i = R.id.tab_bar_item_text;
            TextView textView = (TextView) view.findViewById(R.id.tab_bar_item_text);
            if (textView != null) {
                // The root must be a RelativeLayout; any other type throws ClassCastException
                // here.
                return new TabBarItemWithCounterBinding((RelativeLayout) view, squareTextView, textView);
            }
        }
        // Reached when either lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
