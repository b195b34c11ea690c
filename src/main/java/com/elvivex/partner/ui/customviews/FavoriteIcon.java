/*
 * An image view holding a favorite flag and showing the selected or unselected favorites drawable
 * for it. onClick, from IOnIconClicked, flips the flag, while setFavorite sets it directly; both
 * redraw the icon.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.elvivex.partner.R;

public class FavoriteIcon extends AppCompatImageView implements IOnIconClicked {

    /**
     * Starts false, but no drawable is set until onClick or setFavorite runs, so the image starts
     * as the layout gave it.
     */
    boolean isFavorite = false;


    public FavoriteIcon(Context context) {
        super(context);
    }

    public FavoriteIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FavoriteIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick() {
        isFavorite = !isFavorite;
        setImageDrawable(ContextCompat.getDrawable(getContext(), isFavorite ? R.drawable.ic_favorites_selected : R.drawable.ic_favorites_unselected));
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
        setImageDrawable(ContextCompat.getDrawable(getContext(), isFavorite ? R.drawable.ic_favorites_selected : R.drawable.ic_favorites_unselected));
    }
}
