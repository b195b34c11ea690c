/*
 * Click listener bound to one list item and its position, forwarding each click with both to an
 * OnListItemClickListener. A null listener turns clicks into no-ops, and the listener's boolean
 * result is not used.
 */
package com.elvivex.partner.utils;

import android.view.View;

public class ListItemClickCallback<T> implements View.OnClickListener {

    private OnListItemClickListener mListener;
    private T mItem;
    private int mPosition;

    public ListItemClickCallback(OnListItemClickListener listener, T item, int position) {
        this.mListener = listener;
        this.mItem = item;
        this.mPosition = position;
    }

    @Override
    public void onClick(View view) {
        if (mListener != null) {
            mListener.onListItemClicked(view, mItem, mPosition);
        }
    }

    public interface OnListItemClickListener<T> {
        boolean onListItemClicked(View v, T item, int position);
    }
}
