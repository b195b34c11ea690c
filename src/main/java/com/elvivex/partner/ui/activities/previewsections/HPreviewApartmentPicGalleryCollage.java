/*
 * Fills a three-picture preview collage of a listing, with a large left image and two stacked
 * right images, and reports taps on those images by position. initialize binds the views and tap
 * listeners, stores the gallery callback and calls update. update picks images from the main image
 * and the rooms, kitchens and bathrooms lists, and sends each one through setupImage to the image
 * loader at a size derived from the screen width. It then marks the pictures section title if that
 * section has errors.
 */
package com.elvivex.partner.ui.activities.previewsections;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elvivex.partner.R;
import com.elvivex.partner.helpers.HImageLoading;
import com.elvivex.partner.networking.models.listings.Image;
import com.elvivex.partner.networking.models.listings.Listing;
import com.elvivex.partner.types.TImageSize;
import com.elvivex.partner.types.TListingSectionError;
import com.elvivex.partner.ui.activities.previewsections.models.PropertyDetails;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.utils.ListItemClickCallback;
import com.elvivex.partner.utils.UScreen;

public class HPreviewApartmentPicGalleryCollage {

    // view holders
    private ImageView pic_gallery_img_left;
    private ImageView pic_gallery_img_top_right;
    private ImageView pic_gallery_img_bottom_right;
    private MTextView title;
    private View alert_btn;

    /**
     * Receives tapped positions; when null, taps are ignored.
     */
    private IPreviewApartmentPicGallery mClickCallback;

    /**
     * CTOR
     */
    public HPreviewApartmentPicGalleryCollage() {

    }

    /**
     * Initialize section
     */
    public void initialize(Context ctx, PropertyDetails propertyDetails, View main_container, IPreviewApartmentPicGallery clickCallback) {
        // setup view holders
        this.pic_gallery_img_left         = (ImageView) main_container.findViewById(R.id.picture1);
        this.pic_gallery_img_top_right    = (ImageView) main_container.findViewById(R.id.picture2);
        this.pic_gallery_img_bottom_right = (ImageView) main_container.findViewById(R.id.picture3);
        this.title = (MTextView) main_container.findViewById(R.id.a_preview_apartment_pic_gallery_alert_title);
        this.alert_btn = main_container.findViewById(R.id.a_preview_apartment_pic_gallery_alert_btn);

        // setup image click listeners
        ViewGroup galleryContainer = (ViewGroup) main_container.findViewById(R.id.layout_property_pictures_main_container);
        // These listeners use mImageClickCallback, which its field initializer sets when the
        // object is built, so it already exists here. Positions 0, 1 and 2 stand for the left, top
        // right and bottom right images. No model is attached, so only the position reaches the
        // callback.
        galleryContainer.findViewById(R.id.picture1).setOnClickListener(new ListItemClickCallback<>(mImageClickCallback, null, 0));
        galleryContainer.findViewById(R.id.picture2).setOnClickListener(new ListItemClickCallback<>(mImageClickCallback, null, 1));
        galleryContainer.findViewById(R.id.picture3).setOnClickListener(new ListItemClickCallback<>(mImageClickCallback, null, 2));

        // store parameters
        mClickCallback = clickCallback;

        // update displayed values
        update(ctx, propertyDetails);
    }

    /**
     * Update displayed values
     */
    public void update(Context ctx, PropertyDetails propertyDetails) {
        // The left image gets 70 percent of the screen width and each right image gets 30 percent;
        // the two right images split the dimen height in halves. For a 1080 px screen and a 300 px
        // dimen, the left image asks for 756 x 300 and each right image for 324 x 150, before
        // setupImage scales them down.
        int screenWidth             = UScreen.getScreenWidth(ctx);
        int pictureGalleryImgHeight = ctx.getResources().getDimensionPixelSize(R.dimen.preview_apartment_pic_gallery_height);

        // Retrieve images
        Image main = propertyDetails.getMainImage();
        // This is the first room's general view, or null when there are no rooms. It fills the
        // left slot when there is no main image, and it replaces any right image that equals the
        // main image so the same picture is not shown twice.
        Image image1 = propertyDetails.roomsArray != null && propertyDetails.roomsArray.size() > 0 ? propertyDetails.roomsArray.get(0).getGeneralView() : null;
        Image image2;
        Image image3 = null;

        // With two or more rooms, the right column shows the second room above the first kitchen;
        // otherwise it shows the first kitchen above the first bathroom. A missing or empty list
        // leaves that slot's image null, and the slot is then skipped.
        if(propertyDetails.roomsArray != null && propertyDetails.roomsArray.size() >= 2) {
            // Second room on top, kitchen at the bottom
            image2 = propertyDetails.roomsArray.get(1).getGeneralView();
            if(propertyDetails.kitchensArray != null && propertyDetails.kitchensArray.size() > 0)
                image3 = propertyDetails.kitchensArray.get(0).getGeneralView();
        }
        else {
            // Kitchen on top, bathroom at the bottom
            image2 = propertyDetails.kitchensArray != null && propertyDetails.kitchensArray.size() > 0 ? propertyDetails.kitchensArray.get(0).getGeneralView() : null;
            if(propertyDetails.bathroomsArray != null && propertyDetails.bathroomsArray.size() > 0)
                image3 = propertyDetails.bathroomsArray.get(0).getGeneralView();
        }

        // Left image (main / first room)
        if(main != null || image1 != null)
            setupImage(pic_gallery_img_left, main != null ? main.getUrl() : image1.getUrl(), Math.round(screenWidth * 0.7f), pictureGalleryImgHeight, TImageSize.MEDIUM);

        // Right top image (2nd room / kitchen)
        if(image2 != null) {
            // Prioritize 2nd room image
            Image toUse = image2;

            // Use first room photo if it is the same as the main image
            if(image2.equals(main) && image1 != null)
                toUse = image1;

            // Store image
            setupImage(pic_gallery_img_top_right, toUse.getUrl(), Math.round(screenWidth * 0.3f), pictureGalleryImgHeight / 2, TImageSize.SMALL);
        }

        // Right bottom image (kitchen / bathroom)
        if(image3 != null) {
            // Prioritize kitchen / bathroom image
            Image toUse = image3;

            // Use first room photo if it is the same as the main image
            if(image3.equals(main) && image1 != null)
                toUse = image1;

            // Store image
            setupImage(pic_gallery_img_bottom_right, toUse.getUrl(), Math.round(screenWidth * 0.3f), pictureGalleryImgHeight / 2, TImageSize.SMALL);
        }

        // Check for errors
        HPreviewApartmentSectionErrors.checkAndMarkSectionError(ctx, title, alert_btn, propertyDetails, TListingSectionError.SECTION_PICTURES, true);
    }

    /**
     * Helper to set image
     */
    private void setupImage(ImageView holder, final String url, int width, int height, TImageSize size) {
        // Scale down requested size
        int scaleDownSize = 80;
        // The loader is asked for 80 percent of the slot size. For example, 756 x 300 becomes
        // 604.8 x 240, which the int casts truncate to 604 x 240.
        float scaledWidth   = (width * (scaleDownSize/100f)) ;
        float scaledHeight  = (height * (scaleDownSize/100f));

        // The size enum is passed along with the dimensions: MEDIUM for the left slot and SMALL
        // for the two right slots.
        HImageLoading.setListingImage(holder, url, (int) scaledWidth, (int) scaledHeight, size);
    }

    /**
     * Click callback
     */
    private ListItemClickCallback.OnListItemClickListener<Listing> mImageClickCallback = new ListItemClickCallback.OnListItemClickListener<Listing>() {
        @Override
        public boolean onListItemClicked(View v, Listing model, int position) {
            // Publish clicked image
            if(mClickCallback != null) {
                mClickCallback.onImageGalleryClicked(position);
            }

            // Always returns false, whether or not a callback is set.
            return false;
        }
    };
}
