/*
 * Binds a listing to a header that shows its author's avatar, name and age, rating, price, city
 * and neighbourhood, address and metro details, above a picture area inflated from one of two
 * ViewStubs: a gallery driven by HListHeaderViewGallery, or a collage. Child views are found only
 * in onFinishInflate, so the header must come from an inflated layout before any init or update
 * call. An initAsGallery or initAsCollage call inflates its stub the first time and then runs the
 * shared populate step, and the update methods repeat that step for a new listing. updateGallery
 * and updateGalleryTags need initAsGallery to have run first, because they use the gallery helper
 * without a null check.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.CitiesSSOT;
import com.elvivex.partner.global.repositories.NeighbourhoodSSOT;
import com.elvivex.partner.global.repositories.SettingsSSOT;
import com.elvivex.partner.helpers.HImageLoading;
import com.elvivex.partner.helpers.HListHeaderViewGallery;
import com.elvivex.partner.networking.models.configs.City;
import com.elvivex.partner.networking.models.configs.Neighbourhood;
import com.elvivex.partner.networking.models.configs.Settings;
import com.elvivex.partner.networking.models.listings.Listing;
import com.elvivex.partner.utils.CurrencyUtils;
import com.elvivex.partner.utils.DateUtils;
import com.elvivex.partner.utils.ListItemClickCallback;
import com.elvivex.partner.utils.UMisc;
import com.elvivex.partner.utils.Utils;

public class ListingHeaderView extends RelativeLayout
{
    public static int MODE_DELETE_ICON = 123;
    public static int MODE_FAVORITE_ICON = 12;
    /**
     * One flag covers both stubs, so after the first init of either kind no later init inflates a
     * stub again; a ViewStub can be inflated only once.
     */
    private boolean isInitiated = false;
    /**
     * Holds the last position passed to updateGallery; initAsGallery hands this stored value to
     * the helper, so it is 0 until the first update.
     */
    private int position;
    private ViewStub gallery;
    private ViewStub collage;
    private View rating_container;
    private RelativeLayout galleryLayout;
    private RelativeLayout collageLayout;
    private ImageView image;
    private ImageView ivMetro1;
    private ImageView ivMetro2;
    private ImageView ivMetro3;
    private ImageView ivMetro4;
    private MTextView name;
    private MTextView price;
    private MTextView district;
    private MTextView address;
    private MTextView rating;
    private MTextView tvMetroDistance;
    private View containerMetro;
    /**
     * Holds the last listing passed to populate; a null listing leaves it unchanged.
     */
    private Listing currentListing = null;
    /**
     * Built anew by each initAsGallery call and null until then, which the gallery getters and
     * setIsNewEntry check for.
     */
    private HListHeaderViewGallery galleryHelper;

    ListItemClickCallback.OnListItemClickListener<Listing> mOpenListingOnImageClickCallback;

    public ListingHeaderView(Context ctx)
    {
        super(ctx);
    }

    public ListingHeaderView(Context ctx, AttributeSet set)
    {
        super(ctx, set);
    }

    public ListingHeaderView(Context ctx, AttributeSet set, int defStyleAttr)
    {
        super(ctx, set, defStyleAttr);

    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        getViews();
    }

    /**
     * Finds the inflated gallery container after the stub step and builds a new helper over it
     * with both callbacks and showExclusive. It then updates the helper with the stored position
     * before filling the shared fields. listing must not be null, because its author id is read
     * after populate.
     */
    public void initAsGallery(Listing listing, ListItemClickCallback.OnListItemClickListener<Listing> mImageClickCallback, ListItemClickCallback.OnListItemClickListener<Listing> mFavoritesClickCallback, boolean showExclusive)
    {
        if(!isInitiated)
        {
            gallery.inflate();
            isInitiated = true;
        }

        galleryLayout = findViewById(R.id.layout_viewpager);
        galleryHelper = new HListHeaderViewGallery(galleryLayout,
                getContext(), mImageClickCallback, mFavoritesClickCallback, showExclusive);
        galleryHelper.update(listing, position);
        populate(listing);
        setAvatarClickListener(listing.getAuthor().getId());
    }

    /**
     * Stores the position first so that a later initAsGallery reuses it, then refreshes the helper
     * and the header fields.
     */
    public void updateGallery(Listing listing, int position)
    {
        this.position = position;
        galleryHelper.update(listing, position);
        populate(listing);
    }

    public void updateGalleryTags(Listing listing)
    {
        galleryHelper.updateTags(listing);
    }

    public void setOpenListingOnImageClickCallback(ListItemClickCallback.OnListItemClickListener<Listing> openListingOnImageClickCallback)
    {
        mOpenListingOnImageClickCallback = openListingOnImageClickCallback;
    }

    /**
     * Inflates the collage stub on the first init, keeps the pictures container and fills the
     * header fields.
     */
    public void initAsCollage(Listing listing, int position, ListItemClickCallback.OnListItemClickListener<Listing> favOrDeleteCallback, int mode, boolean showRibbonIfExpired)
    {
        if(!isInitiated)
        {
            collage.inflate();
            isInitiated = true;
        }

        collageLayout = findViewById(R.id.layout_pictures);
        populate(listing);
        setAvatarClickListener(listing.getAuthor().getId());
    }

    public void initAsCollage(Listing listing, int position, ListItemClickCallback.OnListItemClickListener<Listing> favOrDeleteCallback, int mode)
    {
        initAsCollage(listing, position, favOrDeleteCallback, mode, true);
    }

    public void updateCollage(Listing listing, int position, boolean showRibbon)
    {
        populate(listing);
    }

    public void updateCollage(Listing listing, int position)
    {
        updateCollage(listing, position, true);
    }

    public boolean isInitiated()
    {
        return isInitiated;
    }

    public Listing getCurrentListing()
    {
        return currentListing;
    }

    public void showCollageAsClient(boolean showAsClient)
    {

    }

    /**
     * Returns null until initAsGallery has built the helper.
     */
    public CornerRibbon getGalleryCornerRibbon()
    {
        if(galleryHelper == null)
            return null;
        return galleryHelper.getCornerRibbon();
    }

    public FavoriteIcon getGalleryFavoriteIcon()
    {
        if(galleryHelper == null)
            return null;
        return galleryHelper.getFavoritesIcon();
    }

    /**
     * Does nothing until initAsGallery has built the helper.
     */
    public void setIsNewEntry(boolean isNewEntry)
    {
        if(galleryHelper != null)
            galleryHelper.setIsNewEntry(isNewEntry);
    }

    private void setAvatarClickListener(final long user_id_value)
    {
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
            }
        });
    }

    /**
     * Called from onFinishInflate; the two stubs are found here, before either is replaced by its
     * inflated layout.
     */
    private void getViews()
    {
        image = findViewById(R.id.image_profile);
        name = findViewById(R.id.tv_name);
        price = findViewById(R.id.price);
        district = findViewById(R.id.district);
        address = findViewById(R.id.address);
        rating_container = findViewById(R.id.layout_rating);
        rating = findViewById(R.id.tv_rating);
        gallery = findViewById(R.id.listing_viewpager);
        collage = findViewById(R.id.listing_pictures);
        containerMetro = findViewById(R.id.containerMetro);
        tvMetroDistance = findViewById(R.id.tvMetroDistance);
        ivMetro1 = findViewById(R.id.ivMetro1);
        ivMetro2 = findViewById(R.id.ivMetro2);
        ivMetro3 = findViewById(R.id.ivMetro3);
        ivMetro4 = findViewById(R.id.ivMetro4);
    }

    /**
     * Fills every header field from a listing and its author; a null listing returns without
     * changing any view. The listing's author must not be null.
     */
    private void populate(final Listing _listing)
    {
        if(_listing == null)
            return;
        currentListing = _listing;
        int avatar_size = getContext().getResources().getDimensionPixelSize(R.dimen.search_profile_image_size);
        if(_listing.getAuthor().getPhoto() != null)
        {

            // only reload the avatar when the view is bound to a different photo
            if(!UMisc.INSTANCE.safelyGetStringTag(image).equals(_listing.getAuthor().getPhoto()))
            {
                // Cancels any load pending on the view before starting the new one. The tag set
                // afterwards lets the next bind of the same photo skip the reload.
                HImageLoading.cancel(image);

                // The avatar is requested at 0.9 times the search_profile_image_size dimension,
                // e.g. 90 px for a 100 px dimension.
                HImageLoading.setProfilePic(image, _listing.getAuthor().getPhoto(),
                        (int) (avatar_size * 0.9f), true);

                image.setTag(_listing.getAuthor().getPhoto());
            }
        }
        else
            image.setImageResource(R.drawable.ic_profile);

        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
            }
        });

        // The birthday is parsed as yyyy-MM-dd. An age of 27 shows the first name followed by ",
        // 27", and an age of 0 shows the first name alone.
        int age = DateUtils.INSTANCE.getAgeFromBirthday(DateUtils.INSTANCE.utcStringToDate(_listing.getAuthor().getBirthday(), "yyyy-MM-dd"));
        String nameText = _listing.getAuthor().getFirstName() + ((age == 0 ? "" : (", " + age)));
        name.setText(nameText);

        Settings settings = SettingsSSOT.INSTANCE.withCityId(_listing.getCityId());
        // A slash is appended after the amount and its symbol; the symbol comes from the settings
        // for the listing's city.
        String priceText = CurrencyUtils.getValueWithSymbol(String.valueOf(_listing.getPrice()), settings.getCurrencySymbol(), true) + "/";
        price.setText(priceText);

        int neighborhoodId = _listing.getNeighborhoodId();
        City city = CitiesSSOT.INSTANCE.getCityForId(_listing.getCityId());
        Neighbourhood neighborhood = NeighbourhoodSSOT.INSTANCE.getNeighborhoodForId(neighborhoodId);

        // Neighbourhood id 0 shows the city name alone. Any other id shows "city, neighbourhood",
        // using an empty string for a lookup that finds nothing, so an unknown neighbourhood gives
        // "city, ".
        if(neighborhoodId != 0)
        {
            String districtText = (city == null ? "" : city.getDisplayName()) + ", " + (neighborhood == null ? "" : neighborhood.getDisplayName());
            district.setText(districtText);
        }
        else
        {
            district.setText(city == null ? "" : city.getDisplayName());
        }

        address.setText(_listing.getAddress());

        // A null author rating hides the whole rating container; otherwise the rating is formatted
        // to one decimal.
        if(_listing.getAuthor().getRating() != null)
        {
            rating_container.setVisibility(View.VISIBLE);

            String averageRating = Utils.INSTANCE.formatSingleDecimal(_listing.getAuthor().getRating());
            rating.setText(averageRating);
        }
        else
        {
            rating_container.setVisibility(View.GONE);
        }


        // Metro details show only for a positive subway distance; zero or a negative value hides
        // the container, and the subway lines are then not read.
        if(_listing.getSubwayDistance() > 0) {
            tvMetroDistance.setText(_listing.getFormattedSubwayDistance());
            handleMetroIcons(_listing.getSubwayLines());
            containerMetro.setVisibility(View.VISIBLE);
        } else {
            containerMetro.setVisibility(View.GONE);
        }


    }

    /**
     * Hides all four icons first so that icons from a previously bound listing do not stay
     * visible. It then shows one icon per entry that matches "m1" to "m4" after lowercasing, so
     * "M2" also matches. Other entries are ignored, repeats are harmless, and lines must not be
     * null.
     */
    private void handleMetroIcons(String[] lines) {
        ivMetro1.setVisibility(View.GONE);
        ivMetro2.setVisibility(View.GONE);
        ivMetro3.setVisibility(View.GONE);
        ivMetro4.setVisibility(View.GONE);

        for(int i = 0; i < lines.length; i++) {
            if( lines[i].toLowerCase().equals("m1")) {
                ivMetro1.setVisibility(View.VISIBLE);
            }
            if( lines[i].toLowerCase().equals("m2")) {
                ivMetro2.setVisibility(View.VISIBLE);
            }
            if( lines[i].toLowerCase().equals("m3")) {
                ivMetro3.setVisibility(View.VISIBLE);
            }
            if( lines[i].toLowerCase().equals("m4")) {
                ivMetro4.setVisibility(View.VISIBLE);
            }
        }
    }
}
