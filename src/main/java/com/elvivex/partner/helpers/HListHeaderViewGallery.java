/*
 * Binds one listing to a header view made of an image gallery pager, a page counter, a favourite
 * icon and badges. The constructor looks up all child views once, and `update` then binds a
 * listing and its list position and may be called again for each listing the view shows. The
 * pager's adapter and page listener are created on the first bind and reused afterwards. The page
 * listener reads the `listing` field, so it always acts on the most recently bound listing. The
 * current image index is stored on the listing, so the gallery reopens on the same picture.
 */
package com.elvivex.partner.helpers;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.elvivex.partner.R;
import com.elvivex.partner.adapters.PropertyImageAdapter;
import com.elvivex.partner.global.repositories.UserSSOT;
import com.elvivex.partner.networking.models.auth.user.User;
import com.elvivex.partner.networking.models.listings.Listing;
import com.elvivex.partner.ui.activities.ABase;
import com.elvivex.partner.ui.customviews.CornerRibbon;
import com.elvivex.partner.ui.customviews.FavoriteIcon;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.customviews.PageCounterView;
import com.elvivex.partner.ui.customviews.ScoreBadge;
import com.elvivex.partner.ui.customviews.SearchBadge;
import com.elvivex.partner.utils.ListItemClickCallback;
import com.elvivex.partner.utils.UScreen;

import kotlin.Pair;

public class HListHeaderViewGallery {

    private ViewPager galleryViewPager;
    private MTextView tvNewEntry;
    private PageCounterView galleryCounter;
    private FavoriteIcon favorite;
    private Listing listing;
    private PropertyImageAdapter galleryAdapter;
    private RelativeLayout view;

    /**
     * Passed to the adapter and to every picture count, so the counter and the pages agree;
     * nothing in this class assigns it, so it stays false.
     */
    private boolean includeVideos = false;
    private Context context;
    /**
     * Position of the bound listing in its list, passed back unchanged in the favourite click
     * callback.
     */
    private int position;

    private SearchBadge verifiedTag;
    private ScoreBadge scoreTag;
    private SearchBadge hotTag;
    private SearchBadge freshTag;
    private CornerRibbon cornerRibbon;
    private MTextView tvExclusive;
    private boolean showExclusive = false;


    ListItemClickCallback.OnListItemClickListener<Listing> mImageClickCallback;
    ListItemClickCallback.OnListItemClickListener<Listing> mFavoritesClickCallback;

    /**
     * Child views are resolved here, so `setIsNewEntry` and the getters work before `update` is
     * called, but the pager and favourite icon need `update` first because they read `listing`.
     */
    public HListHeaderViewGallery(RelativeLayout view, Context context
            , ListItemClickCallback.OnListItemClickListener<Listing> imageClickCallback
            , ListItemClickCallback.OnListItemClickListener<Listing> favoritesClickCallback
            , boolean showExclusive
    ) {
        this.view = view;
        this.context = context;
        this.showExclusive = showExclusive;

        this.mImageClickCallback = imageClickCallback;
        this.mFavoritesClickCallback = favoritesClickCallback;
        getViews();
    }

    /**
     * Binds a listing; it must be called before the pager or the favourite icon is used, because
     * both read the `listing` field set here.
     */
    public void update(Listing listing, int position) {
        this.listing = listing;
        this.position = position;
        setupView();
    }

    /**
     * Replaces the listing and refreshes only the badges, leaving the gallery, counter and
     * favourite icon as they were.
     */
    public void updateTags(Listing listing) {
        this.listing = listing;
        setupTags();
    }

    public CornerRibbon getCornerRibbon() {
        return cornerRibbon;
    }

    public FavoriteIcon getFavoritesIcon() {
        return favorite;
    }

    public void setIsNewEntry(boolean isNewEntry) {
        tvNewEntry.setVisibility(isNewEntry ? View.VISIBLE : View.GONE);
    }

    private void setupView() {
        setupViewPager();
        setupTags();

        // Without a user the icon is hidden; with one, it is hidden when the user's id equals the
        // listing author's id, so a user never sees the icon on their own listing.
        User currentUser = UserSSOT.INSTANCE.getUser();
        // show favorite icon only if a user is logged in and is not the author of the listing
        if (currentUser == null || UserSSOT.INSTANCE.getUser().getId() == listing.getAuthor().getId()) {
            favorite.setVisibility(View.GONE);
        } else {
            // The click listener is attached again on every bind, replacing the earlier one, so
            // each click reports the current listing and position.
            favorite.setVisibility(View.VISIBLE);
            setupFavoriteIcon();
        }

        tvExclusive.setVisibility(showExclusive ? View.VISIBLE : View.GONE);
    }


    /**
     * Casts the context to ABase to read the window's display metrics, so the context passed to
     * the constructor must be that activity type or the cast throws.
     */
    private void getViews() {
        int screenWidth;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((ABase) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        // Scale screen to image aspect ratio
        this.galleryViewPager = view.findViewById(R.id.gallery_view_pager);
        // Height is width divided by 1.5, a 3:2 frame; for example a 1080 px wide screen gives a
        // 720 px tall pager.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, (int) (screenWidth / 1.5));
        this.galleryViewPager.setLayoutParams(params);
        this.favorite = view.findViewById(R.id.favorite_icon);
        this.tvNewEntry = view.findViewById(R.id.tvNewEntry);

        this.galleryCounter = view.findViewById(R.id.property_gallery_size);


        verifiedTag = view.findViewById(R.id.verified_badge);
        scoreTag = view.findViewById(R.id.score_badge);
        hotTag = view.findViewById(R.id.hot_badge);
        freshTag = view.findViewById(R.id.fresh_badge);

        cornerRibbon = view.findViewById(R.id.corner_ribbon);
        tvExclusive = view.findViewById(R.id.tvExclusive);
    }

    private void setupTags() {
    }


    private void setupViewPager() {
        // Creating the adapter and listener only once keeps repeated `update` calls from stacking
        // several page listeners on the same pager.
        if (galleryAdapter == null) {

            galleryAdapter = new PropertyImageAdapter(context, new Pair<>(
                    UScreen.getScreenWidth(context), context.getResources().getDimensionPixelSize(R.dimen.item_property_image_height)),
                    mImageClickCallback);

            galleryViewPager.setAdapter(galleryAdapter);
            galleryViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Saves the selected page on the listing, so the next bind of this listing
                    // restores it through `getImageViewingPosition`.
                    listing.setImageViewingPosition(position);

                    Log.e("image", String.valueOf(position));

                    // Shows the page 1-based, so page index 0 of 5 pictures reads "1 / 5".
                    galleryCounter.init((galleryViewPager.getCurrentItem() + 1) + " / " + listing.getAllPictures(includeVideos).size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
        galleryAdapter.update(listing, includeVideos);
        // Restores the page saved for this listing.
        galleryViewPager.setCurrentItem(listing.getImageViewingPosition());
        // Refreshes the counter here as well, because when the restored page equals the current
        // one the pager does not call `onPageSelected`.
        galleryCounter.init((galleryViewPager.getCurrentItem() + 1) + " / " + listing.getAllPictures(includeVideos).size());
    }


    private void setupFavoriteIcon() {
        favorite.setFavorite(listing.isFavorite());
        favorite.setOnClickListener(v -> mFavoritesClickCallback.onListItemClicked(favorite, listing, position));
    }
}
