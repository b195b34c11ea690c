/*
 * Prepares the list item that asks the user to review the app, inflating its layout and wiring the
 * feedback button to a listener.
 */
package com.elvivex.partner.helpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.utils.Dimensions;
import com.elvivex.partner.utils.UViews;

public class HReviewListItem {
    public interface IReviewApp {
        void onReviewAppClicked();
    }

    /**
     * Holders of any other type are ignored, so this can be called for every row of a mixed list.
     * For a review row it applies the top margin and makes the feedback button call the listener;
     * with a null listener a click does nothing.
     */
    public static void handleReview(final RecyclerView.ViewHolder holder, int position, final IReviewApp listener, int topMargin) {

        if (!(holder instanceof ViewHolderReview)) {
            return;
        }

        //set top margin
        UViews.setDimensions(holder.itemView, new Dimensions().topMargin(topMargin));

        ((ViewHolderReview) holder)
                .btnSendFeedback
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onReviewAppClicked();
                        }
                    }
                });
    }

    /**
     * Same as the four-argument form with a top margin of 0.
     */
    public static void handleReview(final RecyclerView.ViewHolder holder, int position, final IReviewApp listener) {
        handleReview(holder, position, listener, 0);
    }

    public static ViewHolderReview createViewHolder(Context appContext, ViewGroup parent, int layoutToUse) {
        // Inflates without attaching (`false`), leaving the RecyclerView to add the row itself.
        View view = LayoutInflater.from(appContext).inflate(R.layout.item_middle_list_review, parent, false);
        return new HReviewListItem.ViewHolderReview(view);
    }

    public static class ViewHolderReview extends RecyclerView.ViewHolder {
        MLongButton btnSendFeedback;

        ViewHolderReview(View v) {
            super(v);

            btnSendFeedback = v.findViewById(R.id.btnSendFeedback);

        }
    }

}
