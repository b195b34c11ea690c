/*
 * Feeds a RecyclerView with a mixed list of search results. The list holds listing rows plus
 * single rows for a banner strip, a specials section, a review prompt and a non-relevant divider.
 * Each entry is wrapped in a DataHolder whose type drives the view type, holder creation, binding
 * and stable id. addAll starts a fresh result set and addMore appends a page; both place the
 * non-relevant header after the exclusive listings and hold back every row after it until its
 * button calls showNonRelevantItems. A scroll listener installed by the constructor asks the
 * OnScrollListener for further pages near the end, gated by the loading and endOfList flags the
 * caller sets.
 */
package com.elvivex.partner.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.helpers.HExclusive;
import com.elvivex.partner.helpers.HImageLoading;
import com.elvivex.partner.helpers.HReviewListItem;
import com.elvivex.partner.helpers.HRibbonHelper;
import com.elvivex.partner.helpers.OnRecyclerItemClicked;
import com.elvivex.partner.networking.models.Banner;
import com.elvivex.partner.networking.models.ResponseSearchBanners;
import com.elvivex.partner.networking.models.ResponseSearchSpecials;
import com.elvivex.partner.networking.models.listings.Listing;
import com.elvivex.partner.types.TPets;
import com.elvivex.partner.types.TPropertyStatus;
import com.elvivex.partner.ui.activities.ABase;
import com.elvivex.partner.ui.customviews.CornerRibbon;
import com.elvivex.partner.ui.customviews.FavoriteIcon;
import com.elvivex.partner.ui.customviews.ListingHeaderView;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.customviews.PropertyAttributesView;
import com.elvivex.partner.ui.dialog.ConfigDialog;
import com.elvivex.partner.ui.dialog.TElvivexHead;
import com.elvivex.partner.utils.ListItemClickCallback;

import java.util.ArrayList;
import java.util.Collections;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes, stored in DataHolder.type and returned by getItemViewType. Each must stay
     * distinct and match a branch in onCreateViewHolder, onBindViewHolder and getItemId.
     */
    private static final int TYPE_LISTING = 0;
    private static final int TYPE_BANNER = 1;
    private static final int TYPE_REVIEW = 2;
    private static final int TYPE_NON_RELEVANT_HEADER = 3;
    private static final int TYPE_ELVIVEX_SPECIAL = 4;

    private Context context;
    /**
     * Rows backing the adapter; an index here is the adapter position, so every change to this
     * list is followed by a notify call.
     */
    private ArrayList<DataHolder> items;
    /**
     * Refreshed on every scroll event and read only by the load-more check in the constructor's
     * listener.
     */
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * Running count of saved pictures for the last export, written under the adapter lock by the
     * save callbacks.
     */
    private int imageIndex;
    /**
     * Set by the caller through setLoading and setEndOfList; while either is true, scrolling never
     * triggers onLoadMore.
     */
    private boolean loading;
    private boolean endOfList;
    /**
     * Fixed at construction; shows the photo export button and the exclusive timer on listing rows
     * and is passed to the gallery header.
     */
    private boolean showExclusive;

    /**
     * advanceBannersWithOne does nothing while either of these is null.
     */
    private LinearLayoutManager bannerLayoutManager;
    private RecyclerView bannerRecyclerView;

    private RecyclerView specialsRecyclerView;
    private RecyclerView specialsPetsRecyclerView;
    private RecyclerView specialsBillsIncludedRecyclerView;

    /**
     * Replaced as a whole by addBanners, never null after that call.
     */
    private ArrayList<Banner> mBanners = new ArrayList<>();

    /**
     * Full specials list; the pets and bills-included lists are subsets rebuilt from it in
     * addSpecials.
     */
    private ArrayList<Listing> mSpecials = new ArrayList<>();
    private ArrayList<Listing> mSpecialsPets = new ArrayList<>();
    private ArrayList<Listing> mSpecialsBillsIncluded = new ArrayList<>();

    /**
     * Rows of margin before the end at which more data is requested; see the worked example in the
     * scroll listener.
     */
    private int visibleThreshold = 6;

    private OnScrollListener onScrollListener;
    private OnRecyclerItemClicked<Listing> onItemClicked;
    private OnRecyclerItemClicked<Listing> onItemImageClicked;

    /**
     * Set from addAll's flag and cleared by removeReviewsFromList; addMore adds a review row only
     * while it is true.
     */
    private boolean mShowReviewSection = false;
    /**
     * Guarantees at most one non-relevant header per result set; reset by addAll and set once the
     * header is placed.
     */
    private boolean mAlreadyAddedNoRelevancyHeader = false;
    /**
     * Counts of exclusive and recommended listings given to addAll, with -1 stored as 0.
     */
    private int mCountExclusive = 0;
    private int mCountRecommended = 0;

    private boolean showCounterBar = true;
    /**
     * False until the header's button is tapped; while false, every row after the header is moved
     * into mNonRelevantItemsYetToBeAdded instead of being shown.
     */
    private boolean mShowingNonRelevantItems = false;
    /**
     * Rows held back behind the non-relevant header, in the order they arrived, waiting for
     * showNonRelevantItems.
     */
    private ArrayList<DataHolder> mNonRelevantItemsYetToBeAdded = new ArrayList<>();
    private HReviewListItem.IReviewApp mOnReviewCallback;

    // Wraps a list entry: either a listing or a header of the given type
    private static class DataHolder {
        /**
         * One of the TYPE_ constants; listing is set only for TYPE_LISTING and stays null for
         * header rows.
         */
        private int type;
        private Listing listing;

        /**
         * C'TOR for HEADERS
         */
        public DataHolder(int type) {
            this.type = type;
        }

        /**
         * C'TOR for ITEMS
         */
        public DataHolder(Listing listing) {
            this.type = TYPE_LISTING;
            this.listing = listing;
        }

        /**
         * Wraps each listing as a listing row in input order; a null or empty input yields an
         * empty list, never null.
         */
        public static ArrayList<DataHolder> convert(ArrayList<Listing> listings) {
            ArrayList<DataHolder> data = new ArrayList<>();
            if (listings != null && listings.size() > 0) {
                for (Listing item : listings)
                    data.add(new DataHolder(item));
            }
            return data;
        }

        public int getType() {
            return type;
        }

        public Listing getListing() {
            return listing;
        }
    }

    /**
     * Only a RecyclerView using a LinearLayoutManager gets the scroll listener; with any other
     * manager load-more is never triggered by scrolling.
     */
    public SearchAdapter(Context context, RecyclerView recyclerView, boolean showExclusive) {
        this.context = context;
        this.showExclusive = showExclusive;
        this.items = new ArrayList<>();
        // Stable ids require getItemId to give every row a distinct id.
        this.setHasStableIds(true);
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    if (onScrollListener != null) {
                        // Movements of one pixel or less either way report neither direction.
                        if (dy < -1) {
                            onScrollListener.onScrollUp();
                        } else if (dy > 1) {
                            onScrollListener.onScrollDown();
                        }
                    }
                    // Example: with 30 rows, lastVisibleItem 24 gives 30 <= 29, false;
                    // lastVisibleItem 25 gives 30 <= 30, true. This runs on every scroll event, so
                    // the caller must set loading to true before fetching or onLoadMore repeats.
                    // It is also held off while the unexpanded header is the last row.
                    if (!loading && !endOfList && (totalItemCount <= (lastVisibleItem - 1) + visibleThreshold) && !nonRelevantVisibleAndLoadMoreNotClicked()) {
                        if (onScrollListener != null) {
                            System.out.println("LOAD MORE :: trigger load more 1 | loading=" + loading + " | endOfList=" + endOfList);
                            onScrollListener.onLoadMore();
                        }
                    }
                }
            });
        }

        // The cast requires the context to be an ABase activity; any other context throws
        // ClassCastException here.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((ABase) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    }

    @Override
    public long getItemId(int position) {
        // Stays -1 only for a type not handled below.
        long id = -1;
        // Stable ids are on, so each row needs a distinct id. Other header types have their own
        // fixed negative id, review rows (which can repeat) get one per row, and a listing uses
        // its own id.
        switch (items.get(position).getType()) {
            case TYPE_LISTING:
                id = items.get(position).getListing().getId();
                break;
            case TYPE_BANNER:
                id = -1320l;
                break;
            case TYPE_REVIEW:
                // Masking keeps the hash non-negative, so review ids are -1400 or lower and never
                // equal the fixed header ids. Example: a hash of 5 gives -1405.
                id = -1400l - (System.identityHashCode(items.get(position)) & 0x7fffffffL);
                break;
            case TYPE_NON_RELEVANT_HEADER:
                id = -1322l;
                break;
            case TYPE_ELVIVEX_SPECIAL:
                id = -1323l;
                break;
        }
        return id;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the DataHolder type; any type not matched here, including TYPE_LISTING, gets
        // the property layout.
        if (viewType == TYPE_BANNER)
            return new ViewHolderBanner(LayoutInflater.from(context).inflate(R.layout.item_search_banner, parent, false));
        else if (viewType == TYPE_REVIEW)
            return HReviewListItem.createViewHolder(context, parent, viewType);
        else if (viewType == TYPE_NON_RELEVANT_HEADER)
            return new ViewHolderNonRelevantHeader(LayoutInflater.from(context).inflate(R.layout.item_search_none_relevant, parent, false));
        else if (viewType == TYPE_ELVIVEX_SPECIAL)
            return new ViewHolderElvivexSpecial(LayoutInflater.from(context).inflate(R.layout.item_search_elvivex_special, parent, false));
        return new ViewHolderProperty(LayoutInflater.from(context).inflate(R.layout.item_search_property, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each cast relies on onCreateViewHolder having made the matching holder for the same
        // type.
        switch (this.items.get(position).getType()) {
            case TYPE_BANNER:
                handleBanner((ViewHolderBanner) holder, position);
                break;
            case TYPE_LISTING:
                handleListing((ViewHolderProperty) holder, position);
                break;
            case TYPE_REVIEW:
                HReviewListItem.handleReview(holder, position, mOnReviewCallback);
                break;
            case TYPE_NON_RELEVANT_HEADER:
                handleNonRelevantHeader((ViewHolderNonRelevantHeader) holder, position);
                break;
            case TYPE_ELVIVEX_SPECIAL:
                handleElvivexSpecial((ViewHolderElvivexSpecial) holder, position);
                break;
        }
    }

    /**
     * Removes only the first listing row with this id. The break is required: continuing a
     * for-each after remove would throw ConcurrentModificationException. The Integer is unboxed
     * for the comparison, so a null id throws NullPointerException when a listing row is reached.
     */
    public void removeItemByListingId(Integer listingId) {
        int pos = -1;
        for (DataHolder property : this.items) {
            if (property.type == TYPE_LISTING && property.listing.getId() == listingId) {
                pos = this.items.indexOf(property);
                this.items.remove(property);
                notifyItemRemoved(pos);
                // Cancel the loop.
                break;
            }
        }
    }

    /**
     * True when the header is the last row and has not been expanded, meaning every row after it
     * is held back; scroll-driven load-more is blocked then. An empty list gives false.
     */
    public boolean nonRelevantVisibleAndLoadMoreNotClicked() {
        return !mShowingNonRelevantItems && this.items != null && this.items.size() > 0 && this.items.get(this.items.size() - 1).getType() == TYPE_NON_RELEVANT_HEADER;
    }

    public void setShowCounterBar(boolean value) {
        this.showCounterBar = value;
    }

    class ViewHolderBanner extends RecyclerView.ViewHolder {

        RecyclerView listView;

        ViewHolderBanner(View itemView) {
            super(itemView);
            listView = itemView.findViewById(R.id.vRecyclerView);
        }
    }

    /**
     * Three parallel groups of views, one for each specials list (all, pets, bills included), plus
     * a count section.
     */
    class ViewHolderElvivexSpecial extends RecyclerView.ViewHolder {

        View vInnerContainer;

        MTextView tvSpecialTitle;
        ImageView ivInfo;
        RecyclerView rvList;
        View vSeparator;
        MLongButton tvSeeAll;

        View vInnerContainerPets;

        MTextView tvSpecialTitlePets;
        ImageView ivInfoPets;
        RecyclerView rvListPets;
        View vSeparatorPets;
        MLongButton tvSeeAllPets;

        View vInnerContainerBillsIncluded;

        MTextView tvSpecialTitleBillsIncluded;
        ImageView ivInfoBillsIncluded;
        RecyclerView rvListBillsIncluded;
        View vSeparatorBillsIncluded;
        MLongButton tvSeeAllBillsIncluded;

        MTextView tvItemsCount;
        View vCountSection;

        ViewHolderElvivexSpecial(View itemView) {
            super(itemView);

            vInnerContainer = itemView.findViewById(R.id.vInnerContainer);

            tvSpecialTitle = itemView.findViewById(R.id.tvSpecialTitle);
            ivInfo = itemView.findViewById(R.id.ivInfo);
            rvList = itemView.findViewById(R.id.rvList);
            vSeparator = itemView.findViewById(R.id.vSeparator);
            tvSeeAll = itemView.findViewById(R.id.tvSeeAll);

            vInnerContainerPets = itemView.findViewById(R.id.vInnerContainerPets);

            tvSpecialTitlePets = itemView.findViewById(R.id.tvSpecialTitlePets);
            ivInfoPets = itemView.findViewById(R.id.ivInfoPets);
            rvListPets = itemView.findViewById(R.id.rvListPets);
            vSeparatorPets = itemView.findViewById(R.id.vSeparatorPets);
            tvSeeAllPets = itemView.findViewById(R.id.tvSeeAllPets);

            vInnerContainerBillsIncluded = itemView.findViewById(R.id.vInnerContainerBillsIncluded);

            tvSpecialTitleBillsIncluded = itemView.findViewById(R.id.tvSpecialTitleBillsIncluded);
            ivInfoBillsIncluded = itemView.findViewById(R.id.ivInfoBillsIncluded);
            rvListBillsIncluded = itemView.findViewById(R.id.rvListBillsIncluded);
            vSeparatorBillsIncluded = itemView.findViewById(R.id.vSeparatorBillsIncluded);
            tvSeeAllBillsIncluded = itemView.findViewById(R.id.tvSeeAllBillsIncluded);

            tvItemsCount = itemView.findViewById(R.id.tvItemsCount);
            vCountSection = itemView.findViewById(R.id.vCountSection);
        }
    }

    class ViewHolderNonRelevantHeader extends RecyclerView.ViewHolder {

        MTextView tvTitle;
        MTextView tvContent;
        MLongButton btnLoadMore;

        CardView vCardView;

        ViewHolderNonRelevantHeader(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvContent = itemView.findViewById(R.id.tvContent);
            btnLoadMore = itemView.findViewById(R.id.btnLoadMore);
            vCardView = itemView.findViewById(R.id.vCardView);
            // Lets the card's content draw beyond its outline instead of being clipped to it.
            vCardView.setClipToOutline(false);
        }
    }

    class ViewHolderProperty extends RecyclerView.ViewHolder {

        ListingHeaderView header;
        PropertyAttributesView attributes;
        View vExclusiveTimer;
        MTextView tvExclusiveTime;
        MLongButton vExportPhotos;

        ViewHolderProperty(View itemView) {
            super(itemView);

            this.header = itemView.findViewById(R.id.listing_header);
            this.attributes = itemView.findViewById(R.id.search_item_attributes_layout);
            vExclusiveTimer = itemView.findViewById(R.id.vExclusiveTimer);
            tvExclusiveTime = itemView.findViewById(R.id.tvExclusiveTime);
            vExportPhotos = itemView.findViewById(R.id.export_photos);
        }
    }

    /**
     * Runs under the adapter lock from each save callback and builds the confirmation dialog only
     * once the count of saves equals the picture count, for example the fifth callback for a
     * listing with five pictures.
     */
    private void ImageExportSucceed(int images) {
        if (imageIndex == images) {
            Log.d("IMAGE_EXPORT_SUCCESS" , "ALL GOOD");
            ConfigDialog configDialog = new ConfigDialog("333");
            configDialog.setElvivexHead(TElvivexHead.GREEN_THUMBS_UP);
            configDialog.setMsg(TranslationsSSOT.INSTANCE.getValueForKey("AlertMediaDownloaded"));
            configDialog.setPositiveLabelKey("OK");
            configDialog.setCancelable(true);
        }
    }

    // Data Callbacks
    private ListItemClickCallback.OnListItemClickListener<Listing> mFavoritesClickCallback;
    /**
     * Forwards gallery image taps to onItemImageClicked when one is set and always returns false.
     */
    private ListItemClickCallback.OnListItemClickListener<Listing> mImageClickCallback
            = new ListItemClickCallback.OnListItemClickListener<Listing>() {

        @Override
        public boolean onListItemClicked(View view, Listing listing, int position) {
            if (onItemImageClicked != null)
                onItemImageClicked.onItemClicked(position, listing);
            return false;
        }
    };

    private void handleNonRelevantHeader(ViewHolderNonRelevantHeader holder, int position) {
        // With no recommended listings, both texts switch to the second set of translation keys.
        holder.tvTitle.setText(TranslationsSSOT.INSTANCE.getValueForKey((mCountRecommended == 0 ? "NonRelevancySearchHeaderTitle2" : "NonRelevancySearchHeaderTitle")));
        holder.tvContent.setText(TranslationsSSOT.INSTANCE.getValueForKey((mCountRecommended == 0 ? "NonRelevantSearchHeader2" : "NonRelevantSearchHeader")));

        // Once the held-back rows are shown, rebinding hides the button.
        holder.btnLoadMore.setVisibility(mShowingNonRelevantItems ? View.GONE : View.VISIBLE);
        // The listener is set again on every bind because holders are recycled.
        holder.btnLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNonRelevantItems();
            }
        });
    }

    private void showNonRelevantItems() {
        // Set before notifying so the header rebind hides its button and later addMore calls stop
        // holding rows back.
        mShowingNonRelevantItems = true;
        for (DataHolder element : this.items) {
            if (element.getType() == TYPE_NON_RELEVANT_HEADER)
                notifyItemChanged(this.items.indexOf(element));
        }
        int size = this.items.size();
        // Held-back rows are appended at the end. Example: with 12 rows and 5 held back, positions
        // 12 to 16 are reported as inserted.
        this.items.addAll(mNonRelevantItemsYetToBeAdded);
        notifyItemRangeInserted(size, mNonRelevantItemsYetToBeAdded.size());
        // With nothing held back there is nothing to reveal, so the next page is requested at
        // once.
        if (mNonRelevantItemsYetToBeAdded.size() == 0 && onScrollListener != null) {
            System.out.println("LOAD MORE :: onLoadMore 2");
            onScrollListener.onLoadMore();
        }

        // A fresh list is assigned so these rows are never appended twice.
        mNonRelevantItemsYetToBeAdded = new ArrayList<>();
    }

    /**
     * Returns 0 for an empty list, the index of the first listing row, or the list size when there
     * is none. Example: banner, specials, listing gives 2.
     */
    private int getPositionOfFirstListingInList() {
        int pos = 0;
        if (this.items != null && this.items.size() != 0) {
            int total = this.items.size();
            int index = total;
            for (int i = 0; i < total; i++)
                if (this.items.get(i).getType() == TYPE_LISTING) {
                    index = i;
                    break;
                }
            pos = index;
        }
        return pos;
    }

    /**
     * Linear scan by id over listing rows in items only; held-back rows are not checked.
     */
    private boolean isListingInList(Listing checkListing) {
        if (checkListing == null)
            return false;
        int id = checkListing.getId();
        boolean returnValue = false;
        if (this.items == null || this.items.size() == 0)
            return false;
        for (DataHolder listing : this.items) {
            if (listing.type == TYPE_LISTING && id == listing.getListing().getId()) {
                returnValue = true;
                break;
            }
        }
        return returnValue;
    }

    /**
     * Returns true only when the header is inserted among existing rows; appending it at the end
     * returns false, which lets addMore choose its notify call.
     */
    private boolean injectNoRelevantItemsHeader() {
        // Only one header, and only when there are recommended (non-relevant) listings
        if (mCountRecommended == 0 || mAlreadyAddedNoRelevancyHeader) {
            return false;
        }

        // With no listing rows and no exclusives, the header simply goes at the end.
        if (getListingsOnlyCount() == 0 && mCountExclusive == 0 && !mAlreadyAddedNoRelevancyHeader) {
            this.items.add(new DataHolder(TYPE_NON_RELEVANT_HEADER));
            mAlreadyAddedNoRelevancyHeader = true;
        } else {
            // Walks listing rows and inserts before the one numbered mCountExclusive + 1. Example:
            // with 3 exclusives the header lands just before the fourth listing. If there are too
            // few listings, nothing is inserted and the flag stays false, so a later addMore tries
            // again.
            int index = this.items.size();
            int count = 0;
            // Insert the header right after the exclusive listings
            for (int i = 0; i < index; i++)
                if (this.items.get(i).type == TYPE_LISTING) {
                    count++;
                    if (count - 1 == mCountExclusive) {
                        this.items.add(i, new DataHolder(TYPE_NON_RELEVANT_HEADER));
                        mAlreadyAddedNoRelevancyHeader = true;
                        return true;
                    }
                }
        }
        return false;
    }

    private void handleBanner(final ViewHolderBanner holder, int position) {
    }

    private void handleElvivexSpecial(final ViewHolderElvivexSpecial holder, int position) {
    }

    /**
     * Binds one listing row: gallery header, export button, exclusive timer, ribbon, favourite
     * state, attributes and the row click.
     */
    private void handleListing(final ViewHolderProperty holder, int position) {
        final int pos = position;

        final Listing listing = this.items.get(position).getListing();


        System.out.println("Search listing: " + pos + " | " + listing.getId());

        // A holder's gallery is initialised once and only updated on later binds after recycling.
        if (!holder.header.isInitiated()) {
            holder.header.initAsGallery(listing, mImageClickCallback, mFavoritesClickCallback, showExclusive);
        }
        else {
            holder.header.updateGallery(listing, position);
        }
        if (!showExclusive)
            holder.vExportPhotos.setVisibility(View.GONE);
        else {
            holder.vExportPhotos.setVisibility(View.VISIBLE);
            View.OnClickListener myClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // Each tap counts its own saves from zero. Each save callback adds one, and
                  // ImageExportSucceed compares the total with the picture count.
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Numbers each saved file, giving names of the form listingId_0,
                            // listingId_1 and so on.
                            int i = 0;
                            // A one-element array so the save callbacks, which must capture
                            // effectively final values, can still increment the count.
                            final int[] done = {0};
                            for (String path: listing.getAllPictures(false)) {
                                Log.d("PHOTO_PATH" , path) ;
                                HImageLoading imageLoading = new HImageLoading();
                                // The context is cast to Activity for saving; each picture is
                                // saved independently and reports back through the callback.
                                imageLoading.saveToGallery((Activity) context, path, listing.getId()+ "_"+ i, status -> {
                                    Log.d("PHOTO SAVE: " , "Status -> " + String.valueOf(status));
                                    // Locking on the adapter keeps the increment and the
                                    // completion check together when several callbacks arrive at
                                    // once.
                                    synchronized (SearchAdapter.this) {
                                        imageIndex = ++done[0];
                                        ImageExportSucceed(listing.getAllPictures(false).size());
                                    }
                                });
                                i++;
                            }
                        }
                    });
                    t.start();
                }
            };
            holder.vExportPhotos.setOnClickListener(myClick);
        }
        // -- Exclusive Timer --
        if (!showExclusive || listing.getStatusAsType() == TPropertyStatus.RENTED)
            holder.vExclusiveTimer.setVisibility(View.GONE);
        else {
            holder.vExclusiveTimer.setVisibility(View.VISIBLE);
            // The timer shows the reservation of a listing that is not rented, only when exclusive
            // mode is on.
            HExclusive.INSTANCE.populateExclusiveTimeView(context, listing.getReservation(), holder.vExclusiveTimer, holder.tvExclusiveTime);
        }
        CornerRibbon ribbon = holder.header.getGalleryCornerRibbon();
        FavoriteIcon favoriteView = holder.header.getGalleryFavoriteIcon();
        if (favoriteView != null)
            favoriteView.setVisibility(View.VISIBLE);
        // A rented listing shows the corner ribbon set up from the listing and hides the favourite
        // icon; any other status hides the ribbon.
        if (ribbon != null) {
            if (listing.getStatusAsType() == TPropertyStatus.RENTED) {
                ribbon.setVisibility(View.VISIBLE);
                if (favoriteView != null)
                    favoriteView.setVisibility(View.GONE);
                HRibbonHelper.setupRibbon(ribbon, listing);
            } else {
                ribbon.setVisibility(View.GONE);
                if (favoriteView != null)
                    favoriteView.setVisibility(View.VISIBLE);
            }
        }
        if (favoriteView != null) {
            favoriteView.setVisibility(View.GONE);
            favoriteView.setFavorite(listing.isFavorite());
        }
        // The attributes view is filled with the row view's own context.
        holder.attributes.populateWithData(holder.itemView.getContext(), listing);
        // pos is the position at bind time; a row moved by later inserts reports that value until
        // it is bound again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClicked != null)
                    onItemClicked.onItemClicked(pos, listing);
            }
        });
    }


    /**
     * Needs at least two banners and both banner views set. The target is two past the first
     * visible item, or, at index 0, derived from the scroll offset.
     */
    public void advanceBannersWithOne() {
        if (this.mBanners != null && this.mBanners.size() > 1 && bannerRecyclerView != null && bannerLayoutManager != null) {
            int index = bannerLayoutManager.findFirstVisibleItemPosition();
            if (index == 0) {
                // Check if we are already on the first item
                // Find the integer position of the item scrolled (swiped)
                int extent = bannerRecyclerView.computeHorizontalScrollExtent();
                int offset = bannerRecyclerView.computeHorizontalScrollOffset();
                // Example: extent 1000 and offset 2500 give 2 + 1 = 3, so the target index is 4;
                // an offset of 0 gives target 1.
                int itemScrolled = offset == 0 ? 0 : (int)Math.ceil(offset / extent) + 1;
                index = itemScrolled + 1;
            }
            else
                index += 2;
            // Advance the current index by 2.
            bannerRecyclerView.smoothScrollToPosition(index);
        }
    }

    /**
     * A null response becomes an empty list; the whole list is rebound.
     */
    public void addBanners(ResponseSearchBanners banners) {
        mBanners = banners == null ? new ArrayList<Banner>() : banners;
        notifyDataSetChanged();
    }

    public void addSpecials(ResponseSearchSpecials theSpecials) {
        // Only a non-empty list whose size differs from the current specials replaces them; a list
        // of the same size is ignored.
        if (theSpecials != null && theSpecials.size() > 0 && mSpecials.size() != theSpecials.size()) {
            mSpecials = theSpecials == null ? new ArrayList<Listing>() : theSpecials;
            mSpecialsPets = new ArrayList<>();
            mSpecialsBillsIncluded = new ArrayList<>();
            for (Listing s : mSpecials) {
                // Listings allowing pets (YES or SMALL) go into the pets list; other values are
                // skipped.
                TPets pets = TPets.getTypeFromId(s.getListingDetails().getRulesPets());
                switch (pets) {
                    case YES:
                    case SMALL:
                        mSpecialsPets.add(s);
                        break;
                }

                // A null utilities flag counts as not included.
                Boolean u = s.getListingDetails().areUtilitiesIncluded();
                if (u != null && u)
                    mSpecialsBillsIncluded.add(s);
            }

            // Shuffle each list
            Collections.shuffle(mSpecials);
            // The three lists are shuffled independently, so their orders differ on each call.
            Collections.shuffle(mSpecialsPets);
            Collections.shuffle(mSpecialsBillsIncluded);

            notifyDataSetChanged();
        }
    }

    /**
     * Starts a fresh result set: clears rows and all per-set state, then rebuilds banner,
     * specials, listings, review and header.
     */
    public void addAll(ArrayList<Listing> listings, int countExclusive, int countRecommended, boolean addReviewsThisTurn) {
        mShowReviewSection = addReviewsThisTurn;
        mShowingNonRelevantItems = false;
        mAlreadyAddedNoRelevancyHeader = false;
        mNonRelevantItemsYetToBeAdded = new ArrayList<>();

        // -1 is treated as 0 for the stored counts.
        mCountExclusive = countExclusive == -1 ? 0 : countExclusive;
        mCountRecommended = countRecommended == -1 ? 0 : countRecommended;

        this.items.clear();
        ArrayList<DataHolder> data = DataHolder.convert(listings);
        // Uses the raw arguments, so -1 still counts here. Example: -1 exclusive and 1 recommended
        // sum to 0, so no banner row is added.
        if ((countExclusive + countRecommended) > 0)
            this.items.add(new DataHolder(TYPE_BANNER));

        // Add specials section
        this.items.add(new DataHolder(TYPE_ELVIVEX_SPECIAL));

        // Insert the review item after the first listings if there are enough of them.
        if (mShowReviewSection && data.size() >= 8)
            data.add(3, new DataHolder(TYPE_REVIEW));

        this.items.addAll(data);

        // Check if we can add the Irrelevant (NonRelevant) Banner Now / Extract entries safely
        injectNoRelevantItemsHeader();
        if (!mShowingNonRelevantItems)
            extractNonRelevantItemsFromArray(this.items);

        // Notify data set changed for everything
        notifyDataSetChanged();
    }

    /**
     * Appends one page. The review row, when wanted, goes before the page's listings; the header
     * may be placed, and rows after it are held back while it is unexpanded.
     */
    public void addMore(ArrayList<Listing> loadedListings, boolean addReviewsThisTurn) {
        // Get current size for inserting properly
        int originalSize = this.items.size();

        // Add review if requested & found other conditions
        if (addReviewsThisTurn && mShowReviewSection && loadedListings != null && loadedListings.size() > 0)
            this.items.add(new DataHolder(TYPE_REVIEW));

        // Number of non-relevant items held back for later.
        int getRidOfCountBeforeInserting = 0;

        // Add from next page.
        this.items.addAll(DataHolder.convert(loadedListings));

        // Check if we can add the Irrelevant Banner Now! / Extract entries safely
        boolean showedNewItem = injectNoRelevantItemsHeader();
        // While the header is unexpanded, the page's rows after it leave items, so the inserted
        // count below uses the real size change. Example: 20 rows ending in the header plus a page
        // of 10 gives a count of 0.
        if (!mShowingNonRelevantItems)
            getRidOfCountBeforeInserting = extractNonRelevantItemsFromArray(this.items);

        // A header placed this turn may sit among earlier rows, so refresh all; otherwise insert
        // the rows actually added
        if (showedNewItem)
            notifyDataSetChanged();
        else
            notifyItemRangeInserted(originalSize, this.items.size() - originalSize);
    }

    /**
     * Only listing rows currently in items, in display order; held-back rows are excluded.
     */
    public ArrayList<Listing> getProperties() {
        ArrayList<Listing> props = new ArrayList<>();
        if (this.items != null && this.items.size() > 0) {
            for (DataHolder holder : this.items)
                if (holder.getType() == TYPE_LISTING)
                    props.add(holder.getListing());
        }
        return props;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * Raw types are accepted and stored into the Listing-typed fields.
     */
    public void setOnClickListener(OnRecyclerItemClicked onItemClicked, OnRecyclerItemClicked onImageClicked, ListItemClickCallback.OnListItemClickListener<Listing> favoritesClickCallback, HReviewListItem.IReviewApp onReviewCallback) {
        this.onItemClicked = onItemClicked;
        this.onItemImageClicked = onImageClicked;
        this.mFavoritesClickCallback = favoritesClickCallback;
        this.mOnReviewCallback = onReviewCallback;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * The caller sets this to true while a page is loading and back to false after, to stop
     * repeated onLoadMore calls.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isEndOfList() {
        return endOfList;
    }

    public void setEndOfList(boolean endOfList) {
        this.endOfList = endOfList;
    }

    public interface OnScrollListener {
        void onScrollUp();

        void onScrollDown();

        void onLoadMore();
    }

    public int checkAndAddNewItems(ArrayList<Listing> listings) {
        // -- Inject only new properties; listings can repeat ----------------------------------------
        // if any new items are found, inject them into our properties list at the top. ------------
        if (listings == null || listings.size() == 0)
            return 0;
        ArrayList<Listing> temp = new ArrayList<>();
        // Inserting at 0 reverses the order: new [A, B, C] become C, B, A. Duplicates are checked
        // against items only, so the same id twice in listings is inserted twice.
        for (Listing lstg : listings)
            if (lstg != null && !isListingInList(lstg))
                temp.add(0, lstg);
        // Rows go in just before the first listing, after any header rows.
        this.items.addAll(getPositionOfFirstListingInList(), DataHolder.convert(temp));
        // Recomputed after the insert; it yields the same index, since the inserted rows are
        // listings and the rows above are unchanged.
        notifyItemRangeInserted(getPositionOfFirstListingInList(), temp.size());
        return temp.size();
    }

    /**
     * Replaces everything with listing rows only, with no banner, specials or header rows; counts
     * and header flags are left as they were.
     */
    public void setData(ArrayList<Listing> listings) {
        this.items.clear();
        if (listings == null || listings.size() == 0) {
            notifyDataSetChanged();
            return;
        }
        this.items.addAll(DataHolder.convert(listings));
        notifyDataSetChanged();
    }

    /**
     * First listing row with this id, or null; held-back rows are not searched.
     */
    public Listing getListingById(int listingId) {
        Listing searchedProperty = null;
        if (this.items != null && this.items.size() > 0) {
            for (DataHolder data : this.items) {

                if (data.getType() == TYPE_LISTING)
                    if (data.getListing().getId() == listingId) {
                        searchedProperty = data.getListing();
                        break;
                    }
            }
        }
        return searchedProperty;
    }

    public boolean showReviewSection() {
        return mShowReviewSection;
    }

    public int getCountExclusive() {
        return mCountExclusive;
    }

    public int getCountRecommended() {
        return mCountRecommended;
    }

    /**
     * The index only advances when no row was removed, so adjacent review rows are all removed.
     * Clearing the flag also stops addMore from adding more.
     */
    public void removeReviewsFromList() {
        this.mShowReviewSection = false;
        if (items != null) {
            int i = 0;
            while (i < items.size()) {
                if (items.get(i).getType() == TYPE_REVIEW) {
                    items.remove(i);
                    continue;
                }
                i++;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Ids of visible listing rows in display order.
     */
    public ArrayList<Integer> getAllListingIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        if (this.items != null && this.items.size() > 0) {
            for (DataHolder data : this.items) {

                if (data.getType() == TYPE_LISTING)
                    ids.add(data.getListing().getId());
            }
        }
        return ids;
    }

    public int getTotalExclusiveAndNonExclusive() {
        return this.mCountExclusive + this.mCountRecommended;
    }

    /**
     * Counts listing rows in items only, excluding held-back rows; used by the header placement
     * and extraction checks.
     */
    public int getListingsOnlyCount() {
        int count = 0;
        if (this.items != null && this.items.size() > 0)
            for (DataHolder data : this.items)
                if (data.getType() == TYPE_LISTING)
                    count++;
        return count;
    }

    /**
     * Clears the favourite flag of each matching visible listing and rebinds its row; a null list
     * throws NullPointerException.
     */
    public void removeFavsFromListingIds(ArrayList<Integer> favIds) {
        for (Integer integer : favIds) {
            int id = integer;
            for (int x=0; x<this.items.size(); x++) {
                DataHolder holder = this.items.get(x);
                if (holder.getType() == TYPE_LISTING) {
                    Listing p = holder.getListing();
                    if (p.getId() == id) {
                        p.setFavorite(false);
                        notifyItemChanged(x);
                    }
                }
            }
        }
    }

    /********/
    /* UTIL */
    /********/

    /**
     * Moves everything after the non-relevant header into the held-back list.
     *
     * @return the number of held-back non-relevant items
     */
    private int extractNonRelevantItemsFromArray(ArrayList<DataHolder> listingsList) {
        // While fewer listing rows exist than exclusives, nothing is held back. Example: 5
        // exclusives and 3 listings return early with the current held-back count.
        if (mCountExclusive > getListingsOnlyCount()) {
            return this.mNonRelevantItemsYetToBeAdded.size();
        }
        ArrayList<DataHolder> injtemsItems = new ArrayList<>();
        for (int i=0; i<listingsList.size(); i++)
            if (listingsList.get(i).getType() == TYPE_NON_RELEVANT_HEADER) {
                // move cursor to item after irrelevant header
                i++;
                // If the header is the last row there is nothing after it to move.
                if (i < listingsList.size()) {
                    // Get that sublist from the index after the header to the end of the current array list
                    injtemsItems = new ArrayList<>(listingsList.subList(i, listingsList.size()));
                    // Actually remove the props
                    listingsList.removeAll(injtemsItems);
                    // Add into the non-relevant list for later referencing
                    mNonRelevantItemsYetToBeAdded.addAll(injtemsItems);
                }
                // Only the first header is considered.
                break;
            }
        // Total held back so far, not just the rows moved by this call.
        return this.mNonRelevantItemsYetToBeAdded.size();
    }

}
