/*
 * Drives a listing header used as a horizontal picture gallery, along with a corner ribbon and a
 * favorite icon that take turns being visible. initialize binds the header to the listing with the
 * image-tap and favorite listeners, sets up the ribbon and hides the favorite icon. update
 * refreshes the gallery tags and the ribbon, then shows the favorite icon only while the ribbon is
 * not visible. Image taps pass through mImageClickCallback to the stored gallery callback by
 * position.
 */
package com.elvivex.partner.ui.activities.previewsections;

import android.content.Context;
import android.view.View;

import com.elvivex.partner.R;
import com.elvivex.partner.helpers.HRibbonHelper;
import com.elvivex.partner.networking.models.listings.Listing;
import com.elvivex.partner.ui.activities.previewsections.models.PropertyDetails;
import com.elvivex.partner.ui.customviews.CornerRibbon;
import com.elvivex.partner.ui.customviews.FavoriteIcon;
import com.elvivex.partner.ui.customviews.ListingHeaderView;
import com.elvivex.partner.utils.ListItemClickCallback;

public class HPreviewApartmentPicGalleryHorizList {

    // view holders
    private ListingHeaderView header;
    /**
     * Bound in initialize. update dereferences it along with the header and ribbon, so update must
     * not run before initialize.
     */
    private FavoriteIcon favIcon;
    private CornerRibbon ribbon;

    /**
     * May be null, in which case image taps are dropped.
     */
    private IPreviewApartmentPicGallery mClickCallback;

    /**
     * CTOR
     */
    public HPreviewApartmentPicGalleryHorizList() {

    }

    /**
     * Initialize section
     */
    public void initialize(Context ctx, PropertyDetails propertyDetails, View main_container, IPreviewApartmentPicGallery clickCallback, ListItemClickCallback.OnListItemClickListener<Listing> favoritesClickListener, boolean showExclusive) {
        // setup view holders
        this.header = (ListingHeaderView) main_container.findViewById(R.id.a_preview_apartment_pic_gallery_horiz_list_header);

        // store parameters
        mClickCallback = clickCallback;

        // init header
        header.initAsGallery(propertyDetails.listing, mImageClickCallback, favoritesClickListener, showExclusive);

        // setup ribbon
        this.ribbon = (CornerRibbon) main_container.findViewById(R.id.corner_ribbon);
        HRibbonHelper.setupRibbon(ribbon, propertyDetails.listing);

        // setup fav icon
        this.favIcon = (FavoriteIcon) main_container.findViewById(R.id.favorite_icon);
        // After initialize the icon is hidden regardless of the ribbon; only update ties its
        // visibility to the ribbon's.
        favIcon.setVisibility(View.GONE);
    }

    /**
     * Update displayed values
     */
    public void update(PropertyDetails propertyDetails) {
        // Update gallery tags
        header.updateGalleryTags(propertyDetails.listing);

        // Setup ribbon
        HRibbonHelper.setupRibbon(ribbon, propertyDetails.listing);

        // Setup fav icon
        favIcon.setVisibility(ribbon.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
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

            return false;
        }
    };
}
