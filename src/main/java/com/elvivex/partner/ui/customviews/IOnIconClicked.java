/*
 * Single callback for an icon tap; FavoriteIcon implements it to toggle its state.
 */
package com.elvivex.partner.ui.customviews;

public interface IOnIconClicked {
    void onClick();
}
