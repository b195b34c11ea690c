/*
 * Callback for a click on the preview image gallery, carrying the card deck type.
 */
package com.elvivex.partner.ui.activities.previewsections;

public interface IPreviewApartmentPicGallery {
    void onImageGalleryClicked(int cardsDeckType);
}
