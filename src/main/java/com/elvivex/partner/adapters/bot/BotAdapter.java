/*
 * Backs a chat-style RecyclerView of bot and user messages. Callers append BotItem entries one at
 * a time through setNewData. getItemViewType turns each item's type into a view type id,
 * onCreateViewHolder inflates the matching row layout and holder, and onBindViewHolder fills it,
 * handing message rows to BotAnimatedMessage along with the shared extra data and callback. Each
 * item's isAlreadyAnimated flag, also set by setNewData, onResume and onPause, keeps every row but
 * the newest from animating.
 */
package com.elvivex.partner.adapters.bot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elvivex.partner.R;
import com.elvivex.partner.adapters.bot.types.TBotListItem;
import com.elvivex.partner.global.repositories.UserSSOT;
import com.elvivex.partner.helpers.HImageLoading;
import com.elvivex.partner.managers.Foreground;
import com.elvivex.partner.managers.MBot;
import com.elvivex.partner.networking.models.bot.EBotQuestion;
import com.elvivex.partner.networking.models.bot.interactions.EBotInteraction;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.customviews.bot.BotAnimatedMessage;
import com.elvivex.partner.utils.MapUtils;
import com.elvivex.partner.utils.UMisc;
import com.elvivex.partner.utils.UViews;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BotAdapter extends RecyclerView.Adapter<BotAdapter.RowHolder> {
    /**
     * Items in display order, so adapter positions are list indices; the last entry is the only
     * one that can still animate when bound.
     */
    private List<BotItem> mItems = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Read once at construction; only whether it is null decides between loading a photo and
     * showing the placeholder for user avatars.
     */
    private String mUserImageUrl;
    /**
     * Passed to every message row; the constructor replaces a null argument with an empty
     * map-backed instance, so rows never receive null.
     */
    private EBotInteraction.ExtraInteractionData extraData = new EBotInteraction.ExtraInteractionData(new HashMap<>());

    private BotAnimatedMessage.IBotAnimatedMessage mBotAnimatedMsgCallback;

    private ILargeBotImage mLargeBotCallback;

    /**
     * Avatar size in pixels from bot_avatar_size, handed to the image loader as the target size.
     */
    private int mImageSizePx;

    public BotAdapter(final Context ctx, final EBotInteraction.ExtraInteractionData extraData) {
        super();
        mInflater = LayoutInflater.from(ctx);
        mImageSizePx = ctx.getResources().getDimensionPixelSize(R.dimen.bot_avatar_size);
        this.extraData = (extraData == null) ? new EBotInteraction.ExtraInteractionData(new HashMap<>()) : extraData;

        // Stable ids come from each BotItem's generated unique id, so RecyclerView keeps holders
        // matched to items across change notifications.
        setHasStableIds(true);

        mUserImageUrl = UserSSOT.INSTANCE.getUser() == null ? null : UserSSOT.INSTANCE.getUser().getPhoto();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowHolder holder = null;
        // The view type integer is the enum id from getItemViewType, mapped back here; any type
        // without its own case falls into the default branch, which uses the bot text layout.
        final TBotListItem type = TBotListItem.Companion.getTypeFromId(viewType);
        View parentView;
        switch (type) {
            case LARGE_BOT_IMAGE:
                parentView = mInflater.inflate(R.layout.list_item_bot_large_bot, parent, false);
                holder = new RowHolderLargeBot(parentView);
                break;

            case BOT_TEXT_MESSAGE:
                parentView = mInflater.inflate(R.layout.list_item_bot_animated_text_message, parent, false);
                holder = new RowHolderMessage(parentView);
                break;

            case USER_TEXT_MESSAGE:
                parentView = mInflater.inflate(R.layout.list_item_bot_user_text_message, parent, false);
                holder = new RowHolderMessage(parentView);
                break;

            case USER_MAP_MESSAGE:
                parentView = mInflater.inflate(R.layout.list_item_bot_user_map_message, parent, false);
                holder = new RowHolderMapMessage(parentView);
                break;

            default:
                parentView = mInflater.inflate(R.layout.list_item_bot_animated_text_message, parent, false);
                holder = new RowHolderMessage(parentView);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RowHolder holder, final int position) {
        final BotItem item = mItems.get(position);
        switch (item.type) {
            case LARGE_BOT_IMAGE:
                final RowHolderLargeBot largeBotHolder = (RowHolderLargeBot) holder;
                // The pre-draw wait is set up only when the large image is the sole item in the
                // list; the callback then receives the image view and null for the text.
                if (mItems != null && mItems.size() == 1) {
                    UViews.waitForOnPreDraw(largeBotHolder.large_bot, new UViews.IOnPreDawListener() {
                        @Override
                        public void onPreDraw(View v) {
                            if (mLargeBotCallback != null) {
                                mLargeBotCallback.onDrawn(largeBotHolder.large_bot, null);
                            }
                        }
                    });
                }
                break;

            // No break: map rows continue into the avatar setup and message binding below, which
            // works because RowHolderMapMessage is a RowHolderMessage.
            case USER_MAP_MESSAGE:
                ((RowHolderMapMessage) holder).moveCamera(item.getMapCoords());

            case USER_TEXT_MESSAGE:
                // Setup the image
                if (!UMisc.INSTANCE.safelyGetStringTag(holder.avatar).equals("set")) {
                    if (mUserImageUrl != null) {
                        HImageLoading.setProfilePic(holder.avatar, UserSSOT.INSTANCE.getUser().getPhoto(), mImageSizePx, R.drawable.ic_bot_user_placeholder);
                    } else {
                        holder.avatar.setImageResource(R.drawable.ic_bot_user_placeholder);
                    }
                }

            case BOT_TEXT_MESSAGE:
                final RowHolderMessage rowHolder = (RowHolderMessage) holder;
                rowHolder.msg_container.resetEverything();
                rowHolder.msg_container.setListener(mBotAnimatedMsgCallback);
                // The third argument is true, meaning show without animating, when the item was
                // already animated, is not the last row, or the app is in the background. With 5
                // items, binding position 2 gives 4 != 2, so the message appears at once.
                rowHolder.msg_container.setMessage(item, extraData, item.isAlreadyAnimated() || mItems.size() - 1 != position || Foreground.get().isBackground());
                // Flagged after the first bind, so a recycled or rebound row never replays the
                // animation.
                item.setAlreadyAnimated(true);
                break;

            default:
                break;
        }

        // The avatar is null for holders whose layout has no avatar view, such as the large image
        // row.
        if (holder.avatar != null) {
            holder.avatar.setVisibility(item.hasAvatar() ? View.VISIBLE : View.GONE);
        }

        holder.itemView.invalidate();
    }

    @Override
    public long getItemId(int position) {
        // Matches setHasStableIds(true) in the constructor; each BotItem's id is fixed when the
        // item is created.
        return mItems.get(position).getUniqueId();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).type.getId();
    }

    public void setBotAnimatedMsgCallback(final BotAnimatedMessage.IBotAnimatedMessage listener) {
        this.mBotAnimatedMsgCallback = listener;
    }

    public void setLargeBotListener(final ILargeBotImage listener) {
        this.mLargeBotCallback = listener;
    }

    /**
     * Appends one item and marks the previous last item as animated before notifying. With items A
     * and B, adding C flags B, so only C can animate when it binds.
     */
    public void setNewData(final BotItem data) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        }

        mItems.add(data);

        if (mItems.size() >= 2) {
            mItems.get(mItems.size() - 2).setAlreadyAnimated(true);
        }

        notifyItemInserted(mItems.size() - 1);
    }

    /**
     * Resolves the last item's languageIndependentQuestionId through MBot; returns null when the
     * list is empty.
     */
    public EBotQuestion getLastQuestion() {
        return mItems == null || mItems.size() == 0 ? null : MBot.instance().getQuestionBySpecificId(mItems.get(mItems.size() - 1).languageIndependentQuestionId);
    }

    public BotItem getLastItem() {
        return mItems == null || mItems.size() == 0 ? null : mItems.get(mItems.size() - 1);
    }

    /**
     * With two or more items, flags the last one as animated and rebinds it, so it is redrawn
     * finished instead of animating again.
     */
    public void onResume() {
        if (mItems != null && mItems.size() >= 2) {
            mItems.get(mItems.size() - 1).setAlreadyAnimated(true);
            notifyItemRangeChanged(mItems.size() - 1, 1);
        }
    }

    /**
     * Needs at least three items; flags the last two, at positions size-2 and size-1, and rebinds
     * both.
     */
    public void onPause() {
        if (mItems != null && mItems.size() >= 3) {
            mItems.get(mItems.size() - 1).setAlreadyAnimated(true);
            mItems.get(mItems.size() - 2).setAlreadyAnimated(true);
            notifyItemRangeChanged(mItems.size() - 2, 2);
        }
    }

    // Row Holders
    static class RowHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned only by RowHolderMessage and its subclasses; stays null in the large image row.
         */
        public ImageView avatar;

        public RowHolder(final View view) {
            super(view);
        }
    }

    static class RowHolderLargeBot extends RowHolder {
        public ImageView large_bot;

        public RowHolderLargeBot(View view) {
            super(view);
            large_bot = view.findViewById(R.id.list_item_bot_large_bot_image);
        }
    }

    static class RowHolderMessage extends RowHolder {
        public BotAnimatedMessage msg_container;

        public RowHolderMessage(View view) {
            super(view);
            // The message layouts' root view is itself the BotAnimatedMessage, so this cast
            // requires each of those layouts to use that view as its root.
            msg_container = (BotAnimatedMessage) view;
            avatar = view.findViewById(R.id.list_item_bot_avatar);
        }
    }

    /**
     * Map row: adds its own SupportMapFragment at construction and keeps the map plus any pending
     * coordinates, so moveCamera can be called before or after the map is ready.
     */
    static class RowHolderMapMessage extends RowHolderMessage implements OnMapReadyCallback {
        public GoogleMap googleMap;
        public LatLng coords;

        public boolean alreadyInitializedOnce = false;
        public boolean isInitializing = false;

        public RowHolderMapMessage(View view) {
            super(view);
            alreadyInitializedOnce = true;
            initialize();
        }

        public void initialize() {
            isInitializing = true;
            try {
                // The row's context must be a FragmentActivity for the fragment transaction;
                // otherwise the cast throws, the exception is caught below, and the row gets no
                // map.
                final FragmentActivity activity = (FragmentActivity) itemView.getContext();
                final FragmentManager fragmentManager = activity.getSupportFragmentManager();
                final SupportMapFragment mapFragment = SupportMapFragment.newInstance();
                // Each row's container gets its own id, so every map lands in its own row.
                final View container = itemView.findViewById(R.id.list_item_bot_map);
                container.setId(View.generateViewId());
                fragmentManager.beginTransaction().replace(container.getId(), mapFragment).commit();
                // onMapReady is called asynchronously, after which any coordinates stored earlier
                // are applied.
                mapFragment.getMapAsync(this);
            } catch (Exception e) {

            } finally {
                isInitializing = false;
            }
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            this.googleMap = googleMap;

            this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            this.googleMap.getUiSettings().setScrollGesturesEnabled(false);
            this.googleMap.getUiSettings().setZoomGesturesEnabled(false);
            // Min and max zoom are both 14, so the map stays fixed at that level.
            this.googleMap.setMinZoomPreference(14.0F);
            this.googleMap.setMaxZoomPreference(14.0F);
            // Replays coordinates that moveCamera stored while the map did not yet exist.
            moveCamera(coords);
            isInitializing = false;
        }

        /**
         * Before the map is ready it only stores the coordinates; afterwards it centers the map
         * and adds a marker, and null coordinates do nothing.
         */
        public void moveCamera(final LatLng coords) {
            if (googleMap == null) {
                this.coords = coords;
                return;
            }

            if (coords != null) {
                googleMap.moveCamera(MapUtils.zoomToLatLngLevel(coords));
                googleMap.addMarker(new MarkerOptions().position(coords).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker)));
            }
        }
    }

    /**
     * Called when the large bot image row is about to draw; the adapter passes the image view and
     * always null for the text.
     */
    public interface ILargeBotImage {
        void onDrawn(View view, MTextView text);
    }
}
