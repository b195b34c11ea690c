/*
 * Feeds a ViewPager with one page per picture URL of a listing, loads each image into an inflated
 * gallery item, and passes taps to a click listener with the listing and page index. Until update
 * receives a non-null listing, getCount is 0 and no pages exist. update replaces the URL list and
 * listing only when they changed, then calls notifyDataSetChanged. Because getItemPosition returns
 * POSITION_NONE, that call makes the pager rebuild every page.
 */
package com.elvivex.partner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.elvivex.partner.R;
import com.elvivex.partner.helpers.HImageLoading;
import com.elvivex.partner.networking.models.listings.Listing;
import com.elvivex.partner.types.TImageSize;
import com.elvivex.partner.utils.ListItemClickCallback;

import java.util.ArrayList;

import kotlin.Pair;

public class PropertyImageAdapter extends PagerAdapter {

    private ArrayList<String> propertyPictures;
    private Listing listing;

    private LayoutInflater mLayoutInflater;
    /**
     * Dimensions given at construction; may be null, in which case images load without a target
     * size.
     */
    private Pair<Integer, Integer> mDimensions;
    private ListItemClickCallback.OnListItemClickListener<Listing> mClickCallback;

    public PropertyImageAdapter(Context context, Pair<Integer, Integer> pagerDimensions,
                                ListItemClickCallback.OnListItemClickListener<Listing> clickListener) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mDimensions = pagerDimensions;
        this.mClickCallback = clickListener;
    }

    /**
     * A change is assumed unless an old list exists, has the same size as the new one, and
     * getMatching is unchanged; only then are URLs compared one by one. E.g. old [a,b], new [a,c]:
     * index 1 differs, so the adapter refreshes.
     */
    public void update(Listing listing, boolean includeVideos){
        if(listing == null) return;
        ArrayList<String> updatedPhotos = listing.getAllPictures(includeVideos);
        boolean differ = true;
        if(propertyPictures != null && propertyPictures.size() == updatedPhotos.size()
                && this.listing.getMatching() == listing.getMatching()){
            differ = checkIfListsDiffer(propertyPictures, updatedPhotos);
        }
        if(differ){
            this.propertyPictures = updatedPhotos;
            this.listing = listing;
            notifyDataSetChanged();
        }

    }

    /**
     * POSITION_NONE marks every existing page as gone, so notifyDataSetChanged destroys and
     * re-creates the pages instead of keeping stale images.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return propertyPictures == null ? 0 : propertyPictures.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object object) {
        // The inflated view is its own page key, because instantiateItem returns it.
        return v == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.item_property_gallery, container, false);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.gallery_image);
        ImageView video = (ImageView) itemView.findViewById(R.id.ivPlay);

        String url = propertyPictures.get(position);
        // The image request is scaled to 85% of each dimension, with truncation; e.g. 1000 x 600
        // becomes 850 x 510.
        if (mDimensions != null) {
            HImageLoading.setListingImage(imageView, url, (int) (mDimensions.getFirst()*0.85f),
                    (int) (mDimensions.getSecond()*0.85f), TImageSize.LARGE);
        } else{
            HImageLoading.set(imageView, url);
        }

        // The play icon is only shown on the first page of a listing with a video.
        video.setVisibility(listing.hasVideo() && position == 0 ? View.VISIBLE : View.GONE);

        itemView.setOnClickListener(new ListItemClickCallback<>(mClickCallback, listing, position));

        // The pager contract requires instantiateItem to add the view itself; destroyItem removes
        // it again.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast expects the item layout's root to be a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }

    /**
     * Returns null instead of throwing when no list is loaded or the index is outside 0..size-1.
     */
    public String getItemAtPosition(int position){
        if(propertyPictures == null || position < 0 || position >= propertyPictures.size()){
            return null;
        } else{
            return propertyPictures.get(position);
        }
    }

    /**
     * Expects both lists to have equal length, which update checks first; stops at the first index
     * whose strings differ.
     */
    private boolean checkIfListsDiffer(ArrayList<String> original, ArrayList<String> newList){
        boolean differ = false;
        for (int i = 0; i < original.size(); i++){
            if(!original.get(i).equals(newList.get(i))){
                differ = true;
                break;
            }
        }
        return differ;
    }
}
