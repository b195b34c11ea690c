/*
 * Shows visits as a flat RecyclerView list in which each visit becomes a listing header row
 * followed by a visitor row, both wrapped in DataHolder. setItems sorts the visits and builds the
 * header/visitor pairs; getItemViewType and onCreateViewHolder pick a layout from each holder's
 * type, and onBindViewHolder sends the row to handleListing or handleVisit. All methods share
 * mItems: the removal methods edit it in place and drop a header once no visitor row follows it.
 * Button clicks and an emptied list are reported through the IVisitAdapter set with setListener,
 * so it must be set before rows are bound and clicked. The isInvitations and isCalendar flags
 * change which actions show and the bottom margin of the last row.
 */
package com.elvivex.partner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.CitiesSSOT;
import com.elvivex.partner.global.repositories.NeighbourhoodSSOT;
import com.elvivex.partner.global.repositories.SettingsSSOT;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.global.repositories.UserSSOT;
import com.elvivex.partner.helpers.HImageLoading;
import com.elvivex.partner.helpers.HVisitsSorting;
import com.elvivex.partner.networking.models.auth.user.Membership;
import com.elvivex.partner.networking.models.auth.user.User;
import com.elvivex.partner.networking.models.configs.Settings;
import com.elvivex.partner.networking.models.listings.Listing;
import com.elvivex.partner.networking.models.viewings.Visit;
import com.elvivex.partner.types.TImageSize;
import com.elvivex.partner.types.TVisitStatus;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.customviews.VisitStatus;
import com.elvivex.partner.utils.CurrencyUtils;
import com.elvivex.partner.utils.DateUtils;
import com.elvivex.partner.utils.Dimensions;
import com.elvivex.partner.utils.UCallFromApp;
import com.elvivex.partner.utils.UMisc;
import com.elvivex.partner.utils.UScreen;
import com.elvivex.partner.utils.UViews;
import com.elvivex.partner.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Both view holders extend ViewHolderVisit, so one generic adapter type covers header rows and
 * visitor rows.
 */
public class VisitsAdapter extends RecyclerView.Adapter<VisitsAdapter.ViewHolderVisit> {

    /**
     * These constants serve both as RecyclerView view types and as DataHolder.type values, so the
     * layout chosen and the bind branch taken always agree.
     */
    public static final int TYPE_LISTING = 0;
    public static final int TYPE_USER = 1;


    private Context mCtx;
    /**
     * 110dp converted once in the constructor and used as the target size for both the listing
     * picture and the visitor avatar.
     */
    private int mImageSizePx;

    /**
     * Bottom margins for visitor rows: 80dp (large) for the last row in the cases handleVisit
     * checks, and 10dp (small) otherwise.
     */
    private int mBottomPaddingLarge = 0;
    private int mBottomPaddingSmall = 0;

    /**
     * Null until setItems or setItemsWithoutSorting is called, and getItemCount reports 0 while it
     * is null; setItems fills it as header, visitor, header, visitor.
     */
    private List<DataHolder> mItems;


    /**
     * isInvitations hides accept, reschedule and edit on every visitor row; isCalendar lets the
     * last row get the large margin even in a short list.
     */
    private boolean isInvitations = false;
    private boolean isCalendar = false;

    /**
     * Null until setListener is called; the click listeners and removeRequest call it without a
     * null check.
     */
    private IVisitAdapter mCallback;


    public VisitsAdapter(Context context, boolean isInvitations, boolean isCalendar) {
        this.mCtx = context;
        this.isInvitations = isInvitations;
        this.isCalendar = isCalendar;
        // The dp values depend on the display metrics of the given context and are not recomputed
        // later.
        this.mImageSizePx = (int) UScreen.convertDpToPixel(110, context);
        this.mBottomPaddingLarge = (int) UScreen.convertDpToPixel(80, context);
        this.mBottomPaddingSmall = (int) UScreen.convertDpToPixel(10, context);
    }


    @Override
    public int getItemCount() {
        return this.mItems == null ? 0 : this.mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The factories only ever set TYPE_LISTING or TYPE_USER, so any row that is not a header
        // is shown with the visitor layout.
        return mItems.get(position).isListing() ? TYPE_LISTING : TYPE_USER;
    }


    @Override
    public ViewHolderVisit onCreateViewHolder(ViewGroup parent, int viewType) {

        // The holder subclass created here is the one onBindViewHolder casts to, because both
        // methods read the same DataHolder type.
        if (viewType == TYPE_LISTING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visit_header, parent, false);
            return new ViewHolderListing(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visit, parent, false);
            return new ViewHolderUser(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolderVisit holder, int i) {

        DataHolder item = mItems.get(i);

        // Header rows go to handleListing; visitor rows also need their position, so handleVisit
        // can look at the row after them and at the end of the list.
        if (item.isListing()) {
            handleListing(item, (ViewHolderListing) holder);
        } else if (item.isUser()) {
            handleVisit(item, (ViewHolderUser) holder, i);
        }
    }


    public void setListener(IVisitAdapter listener) {
        this.mCallback = listener;
    }


    /**
     * Rebuilds the whole list from the visits. For example, three visits give six rows: H1 U1 H2
     * U2 H3 U3. A listing with two visits gets its own header above each visit.
     */
    public void setItems(ArrayList<Visit> items) {

        try {
            // If sorting throws, the exception is swallowed and items keeps the caller's order.
            items = HVisitsSorting.sortItems(items);
        } catch (Exception x) {
            // ignore it
        }

        mItems = new ArrayList<>();

        for (Visit v : items) {
            mItems.add(DataHolder.getAsListing(v.getListing()));
            mItems.add(DataHolder.getAsUser(v, v.getListing()));
        }

        notifyDataSetChanged();
    }


    /**
     * Finds the first visitor row whose visit id equals the updated visit's id and swaps in the
     * new Visit. The row's listing is kept, and only that row is rebound; the header above it is
     * not.
     */
    public void updateItem(Visit updatedVisit) {
        int size = mItems.size();
        for (int i = 0; i < size; i++) {
            DataHolder holder = mItems.get(i);

            if (holder.isUser() && holder.getVisit().getId() == updatedVisit.getId()) {
                holder.visit = updatedVisit;
                notifyItemChanged(i);
                break;
            }
        }
    }


    /**
     * The caller's list is used as is, without sorting, and removals later change it in place. It
     * must keep the header-then-visitor order that the removal logic expects.
     */
    public void setItemsWithoutSorting(ArrayList<DataHolder> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    /**
     * Removes the row at position, then removes the header directly above it only when that
     * header has no user row left below it. Positions outside the list are ignored.
     */
    public void removeRequest(DataHolder toBeRemoved, int position) {

        if (mItems == null) return;
        if (position < 0 || position >= mItems.size()) return;

        final DataHolder toBeRemovedListing = mItems.get(position);
        // The row is removed before the header check, so afterwards index position refers to
        // whatever followed the removed row.
        mItems.remove(toBeRemovedListing);
        notifyItemRemoved(position);

        int headerPosition = position - 1;
        // Example: [H0,U0,H1,U1] with position 1 becomes [H0,H1,U1]. Index 0 is a header and index
        // 1 is now a header too, so H0 is removed, leaving [H1,U1]. With position 3, [H0,U0,H1]
        // has size 3, so H1 is removed.
        if (headerPosition >= 0 && mItems.get(headerPosition).isListing()
                && (position == mItems.size() || mItems.get(position).isListing())) {
            mItems.remove(headerPosition);
            notifyItemRemoved(headerPosition);
        }

        // Fires when the list ends up empty, whether or not a header was removed.
        if (mItems.size() == 0) {
            mCallback.onEmptyList();
        }
    }

    /**
     * Returns whether the currently displayed list contains an item for the given listingId.
     */
    public boolean isListingPresentOnScreen(long listingId) {

        // Every row is checked, headers and visitor rows alike, since both carry their listing.
        // This means present in the adapter's list, whatever is scrolled into view.
        if (mItems == null) return false;

        boolean foundIt = false;
        for (DataHolder dh : mItems) {
            if (dh.getListing().getId() == listingId) {
                foundIt = true;
                break;
            }
        }

        return foundIt;
    }


    /**
     * Uses the same header cleanup as removeRequest, but onEmptyList fires only when removing the
     * header empties the list and a listener is set.
     */
    public void removeItem(int position) {

        if (position < 0 || position >= mItems.size()) return;

        mItems.remove(position);
        notifyItemRemoved(position);

        int positionOfListingHeader = position - 1;

        if (positionOfListingHeader >= 0 && mItems.get(positionOfListingHeader).isListing()) {

            // Example: [H0,U0] with position 1 leaves [H0]; position 1 equals the size, so H0 is
            // removed, the list is empty, and onEmptyList fires.
            if (position == mItems.size() || mItems.get(position).isListing()) {
                // if we're currently at the last index, or the header listing that followed is now followed by another header listing,
                //we can wipe out that header
                mItems.remove(positionOfListingHeader);
                notifyItemRemoved(positionOfListingHeader);

                if (mItems.size() == 0 && mCallback != null) {
                    mCallback.onEmptyList();
                }
            }
        }
    }


    private void handleListing(final DataHolder item, final ViewHolderListing holder) {

        Listing listing = item.getListing();

        // Per-city settings; here they are only used for the currency symbol in the price suffix.
        Settings settings = SettingsSSOT.INSTANCE.withCityId(listing.getCityId());

        final ArrayList<String> images = listing.getAllPictures(false/*no agent photos*/);
        if (images.size() > 0) {

            // The URL stored in the view tag skips reloading the same picture when a recycled view
            // is bound again with the same first image. Agent photos are excluded from the picture
            // list.
            if (!UMisc.INSTANCE.safelyGetStringTag(holder.image).equals(images.get(0))) {
                HImageLoading.setListingImage(holder.image, images.get(0), mImageSizePx, TImageSize.SMALL);
                holder.image.setTag(images.get(0));
            }
        }

        String cityName = "";
        String localityName = "";

        // A lookup that throws for any reason, such as an unknown id, shows an empty name rather
        // than breaking the bind.
        try {
            cityName = CitiesSSOT.INSTANCE.getCityForId(listing.getCityId()).getDisplayName();
        } catch (Exception e) {
            cityName = "";
        }

        try {
            localityName = NeighbourhoodSSOT.INSTANCE.getNeighbourhoodForId(listing.getNeighborhoodId()).getDisplayName();
        } catch (Exception e) {
            localityName = "";
        }

        // City "X" with locality "Y" gives "X, Y"; an empty locality gives just "X", with no
        // trailing comma.
        String neighbourhoodText = cityName + (localityName == null || localityName.isEmpty() ? "" : ", ") + localityName;

        holder.neighborhood.setText(neighbourhoodText);
        holder.street.setText(listing.getAddress());
        // The price is shown as its plain string value, without currency formatting; the currency
        // symbol goes in the month label instead.
        holder.price.setText("" + listing.getPrice());
        // The result is the city's currency symbol, a slash, and the translated value of the
        // "Month" key.
        String monthValue = settings.getCurrencySymbol() + "/" + TranslationsSSOT.INSTANCE.getValueForKey("Month");
        holder.month.setText(monthValue);
    }


    private void handleVisit(final DataHolder item, final ViewHolderUser holder, final int position) {

        final Visit visit = item.getVisit();
        final User user = visit.getUser();
        final Listing listing = visit.getListing();
        // Unlike the header row, the visitor row takes its currency symbol from the listing's own
        // settings rather than from SettingsSSOT.
        final Settings settings = listing.getSettings();


        // The separator shows only when the next row is also a visitor row. With lists built by
        // setItems, a visitor row is always followed by a header or the end of the list, so it
        // stays hidden.
        if (!((position + 1 < mItems.size()) && mItems.get(position + 1).isUser())) {
            UViews.setDimensions(holder.itemView, new Dimensions().bottomMargin((int) UScreen.convertDpToPixel(10, mCtx)));
            holder.vSeparator.setVisibility(View.GONE);
        } else {
            UViews.setDimensions(holder.itemView, new Dimensions().bottomMargin(0));
            holder.vSeparator.setVisibility(View.VISIBLE);
        }

        // The birthday is parsed as yyyy-MM-dd; an age of 0 drops the suffix, so the name reads
        // "Name, 27" or just "Name".
        Date date = DateUtils.INSTANCE.utcStringToDate(user.getBirthday(), "yyyy-MM-dd");

        int age = DateUtils.INSTANCE.getAgeFromBirthday(date);

        String name = user.getFirstName() + (age == 0 ? "" : ", " + age);

        holder.tvUserName.setText(name);

        // Same tag check as the header image: the avatar reloads only when the photo URL differs
        // from the one tagged on this view.
        if (!UMisc.INSTANCE.safelyGetStringTag(holder.ivAvatar).equals(user.getPhoto())) {
            HImageLoading.setProfilePic(holder.ivAvatar, user.getPhoto(), mImageSizePx, true);
            holder.ivAvatar.setTag(user.getPhoto());
        }

        holder.tvUserRating.setText(String.valueOf(user.getRating()));


        boolean userVerified = visit.getUser().isUserVerified();
        boolean userTrusted = visit.getUser().isUserTrusted();

        // All three tags are reset on every bind so a recycled view cannot carry over another
        // visitor's tag.
        holder.tagVerified.setVisibility(View.GONE);
        holder.tagUnverified.setVisibility(View.GONE);
        holder.tagTrusted.setVisibility(View.GONE);


        Membership membership = UserSSOT.INSTANCE.getMembership();
        // The fee is a percentage of the monthly price. A price of 500 with an initial fee of 10
        // gives 500 × 0.10 = 50; with no membership the fee shows as 0.
        float fee = membership == null ? 0 : listing.getPrice() * (membership.getListingInitialFee() / 100f);
        holder.tvRentFee.setText(
                CurrencyUtils.getValueWithSymbol(
                        Utils.INSTANCE.formatDoubleDecimal(fee),
                        settings.getCurrencySymbol()
                )
        );


        Integer takeRawHandOver = visit.getRawTakeHandOver();
        if (takeRawHandOver != null) {
            int takeHandOver = takeRawHandOver;
        }

        // actions are visible only for pending or rescheduled visits
        holder.btnPositive.setVisibility(View.GONE);
        holder.btnNegative.setVisibility(View.GONE);

        // Only APPROVED visits turn this on; it controls the edit button below.
        boolean areProgressiveActionsVisible = false;

        // Statuses not listed leave both action buttons hidden, as set just above.
        switch (visit.getStatus()) {
            case PENDING:
            case RESCHEDULED_BY_CLIENT:
                holder.btnPositive.setText(TranslationsSSOT.INSTANCE.getValueForKey("Accept"));
                holder.btnNegative.setText(TranslationsSSOT.INSTANCE.getValueForKey("Reschedule"));
                holder.btnPositive.setVisibility(View.VISIBLE);
                holder.btnNegative.setVisibility(View.VISIBLE);
                break;
            case RESCHEDULED_BY_OWNER:
                holder.btnNegative.setText(TranslationsSSOT.INSTANCE.getValueForKey("Reschedule"));
                holder.btnNegative.setVisibility(View.VISIBLE);
                break;
            case APPROVED:
                areProgressiveActionsVisible = true;
                break;
        }

        // Invitation mode overrides the status rules: no accept, reschedule or edit on any row.
        if (isInvitations) {
            holder.btnPositive.setVisibility(View.GONE);
            holder.btnNegative.setVisibility(View.GONE);
            areProgressiveActionsVisible = false;
        }

        holder.btnEdit.setVisibility(
                areProgressiveActionsVisible ?
                        View.VISIBLE :
                        View.GONE);
        // This method always hides these two buttons, even though click listeners are attached to
        // them further down.
        holder.btnReplyRequest.setVisibility(View.GONE);
        holder.btnApplyToRent.setVisibility(View.GONE);


        // initAsOwner fills the status view and returns a color resource, which is used as the
        // container's background.
        int statusResId = holder.vStatus.initAsOwner(visit);
        holder.vStatusContainer.setBackgroundColor(ContextCompat.getColor(mCtx, statusResId));


        // Both time views are hidden before the date logic runs, so a row with no visit dates
        // shows neither.
        holder.tvTimeOrIntervalCount.setVisibility(View.GONE);
        holder.tvHour.setVisibility(View.GONE);
        ArrayList<Date> visitDates = visit.getVisitDates();
        if (visitDates != null && visitDates.size() > 0) {

            Locale userLang2Use = UserSSOT.INSTANCE.getUserLangOrDefaultAsLocale();

            // Only the first visit date is used for the label. The weekday is written in the
            // user's language, its first letter is upper-cased, and any dots are stripped.
            String childDayOfWeek = new SimpleDateFormat("EEEE", userLang2Use).format(visitDates.get(0));
            String capitalizedDayOfWeek = childDayOfWeek.substring(0, 1).toUpperCase() + childDayOfWeek.substring(1);

            // JAVA adds that Locale dot to it, that is not wanted
            capitalizedDayOfWeek = capitalizedDayOfWeek.replaceAll("\\.", "");


            String day = new SimpleDateFormat("dd", userLang2Use).format(visitDates.get(0));
            String month = new SimpleDateFormat("MMM", userLang2Use).format(visitDates.get(0));


            String capitalizedMonth = month.substring(0, 1).toUpperCase() + month.substring(1);

            // JAVA adds that Locale dot to it, that is not wanted
            capitalizedMonth = capitalizedMonth.replaceAll("\\.", "");

            // Example: "Monday | 05 Mar". When the user's language is "ro" and the month
            // abbreviation is "nov", "Noi" is shown instead.
            String text =
                    capitalizedDayOfWeek
                            + " | "
                            + day
                            + " "
                            + (UserSSOT.INSTANCE.getUserLangOrDefault().toLowerCase().equals("ro") &&
                            capitalizedMonth.toLowerCase().equals("nov") ? "Noi" : capitalizedMonth);

            // Example: three dates falling on two calendar days give 2, which appends " + 1 " and
            // the translation of "Day"; three separate days append " + 2 " and "Days".
            int diffDaysCount = countDifferentDays(visitDates);

            if (diffDaysCount > 1) {
                text += " + " + (diffDaysCount - 1) + " " + TranslationsSSOT.INSTANCE.getValueForKey(diffDaysCount - 1 == 1 ? "Day" : "Days");
            }

            holder.tvDay.setText(text);


            // A single date shows its HH:mm time, formatted in the device's default locale.
            // Approved visits show it in tvHour; other statuses show it in blue in
            // tvTimeOrIntervalCount. Several dates show a gray count instead, such as "3" followed
            // by the translated "Intervals".
            if (visitDates.size() == 1) {
                String timeString = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(visitDates.get(0));
                holder.tvTimeOrIntervalCount.setText(timeString);
                holder.tvTimeOrIntervalCount.setTextColor(ContextCompat.getColor(mCtx, R.color.elvivex_blue_button_color));


                if (visit.getStatus() == TVisitStatus.APPROVED) {
                    holder.tvHour.setText(timeString);
                    holder.tvHour.setVisibility(View.VISIBLE);
                } else {
                    holder.tvTimeOrIntervalCount.setVisibility(View.VISIBLE);
                }

            } else {
                String text1 = visitDates.size() + " " + TranslationsSSOT.INSTANCE.getValueForKey("Intervals");
                holder.tvTimeOrIntervalCount.setText(text1);
                holder.tvTimeOrIntervalCount.setTextColor(ContextCompat.getColor(mCtx, R.color.elvivex_gray));
                holder.tvTimeOrIntervalCount.setVisibility(View.VISIBLE);
            }
        }


        holder.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is read from the bound visitor each time the call view is
                // clicked.
                UCallFromApp.makeCall(mCtx, user.getPhone().getNumber());
            }
        });


        // The visits-count block is always hidden on these rows.
        holder.vVisitsCountContainer.setVisibility(View.GONE);

        // The large margin goes only to the last row, and only when the list has more than 2 rows
        // or calendar mode is on. For example, with 2 rows, the last row gets the small margin
        // normally and the large one in calendar mode.
        if (position != getItemCount() - 1 || (!(getItemCount() > 2) && !(getItemCount() >= 1 && isCalendar))) {
            UViews.setDimensions(holder.itemView, new Dimensions().bottomMargin(mBottomPaddingSmall));
        } else {
            UViews.setDimensions(holder.itemView, new Dimensions().bottomMargin(mBottomPaddingLarge));
        }

        holder.vUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        holder.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // ----------- user event listeners -----------------
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            // Callbacks receive the row's current adapter position at click time.
            @Override
            public void onClick(View v) {
                mCallback.onEdit(item, holder.getAdapterPosition());
            }
        });

        holder.btnApplyToRent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onApplyToRent(item, holder.getAdapterPosition());
            }
        });

        holder.btnReplyRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onReplyRequest(item, holder.getAdapterPosition());
            }
        });

        // The negative button always goes to onReschedule, because every status that shows it
        // labels it Reschedule.
        holder.btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onReschedule(item, holder.getAdapterPosition());
            }
        });

        // The positive button is only shown for PENDING and RESCHEDULED_BY_CLIENT outside
        // invitation mode, and it reports onAccept.
        holder.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onAccept(item, holder.getAdapterPosition());
            }
        });


    }


    /**
     * Counts distinct calendar days by formatting each date as yyyy-MM-dd in the default time
     * zone. Example: 10:00 and 15:00 on one day plus one time the next day give 2. A single date
     * returns 1 without any formatting.
     */
    private int countDifferentDays(ArrayList<Date> dates) {

        if (dates == null | dates.size() == 0) return 0;

        if (dates.size() == 1) return 1;

        ArrayList<String> durLimits = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        for (Date date : dates) {
            String dateString = format.format(date);

            if (!durLimits.contains(dateString)) {
                durLimits.add(dateString);
            }
        }

        return durLimits.size();
    }


    /**
     * The positions passed come from getAdapterPosition at click time. onEmptyList is fired by the
     * removal methods, and this adapter never calls onCancel.
     */
    public interface IVisitAdapter {
        @Deprecated
        public void onCancel(DataHolder item, int position);

        public void onReschedule(DataHolder item, int position);

        public void onReplyRequest(DataHolder item, int position);

        public void onAccept(DataHolder item, int position);

        public void onApplyToRent(DataHolder item, int position);

        public void onEdit(DataHolder item, int position);

        void onEmptyList();
    }


    // ---------------- VIEW HOLDERS ------------

    public class ViewHolderListing extends ViewHolderVisit {

        /**
         * Header-row views looked up once per inflated view; handleListing fills them.
         */
        ImageView image;
        MTextView street, neighborhood, price, month;

        public ViewHolderListing(View v) {
            super(v);

            image = (ImageView) v.findViewById(R.id.image);
            street = (MTextView) v.findViewById(R.id.street);
            neighborhood = (MTextView) v.findViewById(R.id.neighborhood);
            price = (MTextView) v.findViewById(R.id.price);
            month = (MTextView) v.findViewById(R.id.price_month);
        }
    }


    /**
     * Visitor-row views looked up once per inflated view, so rebinding does not repeat
     * findViewById.
     */
    public class ViewHolderUser extends ViewHolderVisit {

        RelativeLayout vUser;
        View vSeparator;

        ImageView ivAvatar;
        MTextView tvUserName, tvUserRating, tagUnverified, tagVerified, tagTrusted;

        View vPis;

        MTextView tvRentFee;

        VisitStatus vStatus;
        View vStatusContainer;
        LinearLayout vHours;

        MTextView btnEdit;

        MLongButton btnApplyToRent;
        MLongButton btnReplyRequest;


        View vVisitsCountContainer;

        MTextView tvVisitorsCountValue;
        MTextView tvDay;
        MTextView tvTimeOrIntervalCount;

        MLongButton btnPositive, btnNegative;
        MTextView tvHour;

        MTextView tvCall;


        public ViewHolderUser(View v) {
            super(v);

            vUser = (RelativeLayout) v.findViewById(R.id.vUser);
            ivAvatar = (ImageView) v.findViewById(R.id.ivAvatar);
            tvUserName = (MTextView) v.findViewById(R.id.tvUserName);
            tvUserRating = (MTextView) v.findViewById(R.id.tvUserRating);
            tagUnverified = (MTextView) v.findViewById(R.id.unverified_tag);
            tagVerified = (MTextView) v.findViewById(R.id.verified_tag);
            tagTrusted = (MTextView) v.findViewById(R.id.trusted_tag);

            vPis = v.findViewById(R.id.vPis);

            tvRentFee = (MTextView) v.findViewById(R.id.tvRentFee);


            vStatus = (VisitStatus) v.findViewById(R.id.vStatus);
            vStatusContainer = v.findViewById(R.id.vStatusContainer);


            vHours = (LinearLayout) v.findViewById(R.id.vHours);
            btnEdit = (MTextView) v.findViewById(R.id.btnEdit);

            btnApplyToRent = (MLongButton) v.findViewById(R.id.btnApplyToRent);
            btnReplyRequest = (MLongButton) v.findViewById(R.id.btnReplyRequest);


            vSeparator = v.findViewById(R.id.vSeparator);


            vVisitsCountContainer = v.findViewById(R.id.vVisitsCountContainer);
            tvVisitorsCountValue = (MTextView) v.findViewById(R.id.tvVisitorsCountValue);
            tvDay = (MTextView) v.findViewById(R.id.tvDay);
            tvTimeOrIntervalCount = (MTextView) v.findViewById(R.id.tvTimeOrIntervalCount);

            btnPositive = (MLongButton) v.findViewById(R.id.btnPositive);
            btnNegative = (MLongButton) v.findViewById(R.id.btnNegative);

            tvHour = (MTextView) v.findViewById(R.id.tvHour);

            tvCall = (MTextView) v.findViewById(R.id.tvCall);
        }
    }


    /**
     * A row is either a header (listing only, visit null) or a visitor row (visit plus its
     * listing). Both kinds keep the listing, which isListingPresentOnScreen depends on.
     */
    public static class DataHolder {


        private Listing listing;
        private Visit visit;

        /**
         * The value is -1 until a factory sets it; the private constructor means every holder is
         * built by one of the two factories.
         */
        int type = -1;

        private DataHolder() {
            // forces creation via the factory methods
        }

        public static DataHolder getAsListing(Listing listing) {
            DataHolder d = new DataHolder();
            d.listing = listing;
            d.type = TYPE_LISTING;
            return d;
        }

        /**
         * The listing is passed separately; setItems passes the visit's own listing, so header and
         * visitor rows share it.
         */
        public static DataHolder getAsUser(Visit visit, Listing listing) {
            DataHolder d = new DataHolder();
            d.listing = listing;
            d.visit = visit;
            d.type = TYPE_USER;
            return d;
        }

        public boolean isListing() {
            return type == TYPE_LISTING;
        }

        public boolean isUser() {
            return type == TYPE_USER;
        }


        public Listing getListing() {
            return listing;
        }

        /**
         * This is null for header rows; updateItem replaces it on visitor rows.
         */
        public Visit getVisit() {
            return visit;
        }
    }


    /**
     * A shared base type, so one adapter generic parameter can return either holder subclass.
     */
    public class ViewHolderVisit extends RecyclerView.ViewHolder {

        public ViewHolderVisit(View v) {
            super(v);

        }
    }

}
