/*
 * Pages a ViewPager through a list of media addresses, building a zoomable image page for each
 * entry and a video page for each entry ending in ".mp4". Each video page registers a callback in
 * mCallbacks when it is created and drops it when it is destroyed. The host calls positionIdled
 * with the settled page index, and every registered callback is told: the page at that index
 * starts playing and any other playing video pauses. setData replaces the whole list, and because
 * getItemPosition reports every page as gone, the pager then rebuilds all pages.
 */
package com.elvivex.partner.adapters;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.elvivex.partner.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PhotosViewerAdapter extends PagerAdapter {

    /**
     * Starts empty, so getCount is 0 until setData runs; setData never stores an empty list.
     */
    private ArrayList<String> mItems = new ArrayList<>();
    private Context mCtx;
    private LayoutInflater mInflater;
    /**
     * One callback per live video page, kept in step by instantiateItem and destroyItem so
     * positionIdled reaches only videos the pager still holds.
     */
    private ArrayList<IPhotoAdapter> mCallbacks = new ArrayList<>();

    public PhotosViewerAdapter(Context ctx) {
        mCtx = ctx;
        mInflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the root view returned by instantiateItem; both layouts need a
        // RelativeLayout root for this cast and the one in destroyItem.
        return view == (RelativeLayout) object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so a new list
        // from setData replaces the old pages.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        String uri = mItems.get(position);
        View view = null;
        // Only the extension decides the page type: "a/b.mp4" gets the video layout, while
        // "a/b.jpg" or the "" placeholder entry gets the image layout.
        if (uri.endsWith(".mp4")) {
            view = mInflater.inflate(R.layout.page_photos_viewer_video, container, false);
            final VideoView videoView = view.findViewById(R.id.page_photos_viewer_video);

            videoView.setVideoURI(Uri.parse(uri));
            // Seeking to 100 ms puts a frame on screen before playback; the callback below reads a
            // position above 100 as 'already played once'.
            videoView.seekTo(100);
            IPhotoAdapter callback = new IPhotoAdapter() {
                @Override
                public void curPositionIsIdle(int curP) {
                    // Runs for every video page on each idle event. With videos on pages 0 and 2,
                    // positionIdled(2) starts page 2 and pauses page 0 if it is playing.
                    if (curP == position) {
                        // Past the initial 100 ms and stopped means the video was paused by
                        // navigating away, so it resumes with its existing controller; otherwise a
                        // new controller is attached, kept in the tag for later hiding, and hidden
                        // right after start.
                        if (videoView.getCurrentPosition() > 100 && !videoView.isPlaying()) {
                            videoView.start();
                        } else {
                            MediaController mediac = new VideoMediaController(mCtx);
                            mediac.setAnchorView(videoView);
                            videoView.setMediaController(mediac);
                            videoView.setTag(mediac);
                            videoView.start();
                            mediac.hide();
                        }
                    } else if (videoView.isPlaying()) { // used to "pause"/"stop" the videoview if user navigate away from it,
                                                        // where it can be considered as 'paused'.
                        videoView.pause();
                        Object tag = videoView.getTag();
                        if (tag != null && tag instanceof MediaController) {
                            ((MediaController) tag).hide();
                        }
                    }
                }
            };
            // Tagging the page with its callback lets destroyItem find and unregister it; image
            // pages carry no tag.
            view.setTag(callback);
            mCallbacks.add(callback);
        } else {
            view = mInflater.inflate(R.layout.page_photos_viewer_image, container, false);
            PhotoView img = view.findViewById(R.id.page_photos_viewer_image);
            showImageInView(uri, img);
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        RelativeLayout layout = (RelativeLayout) object;
        Object tag = layout.getTag();
        // Removing the callback stops positionIdled from touching a video whose page is gone.
        if (tag != null && tag instanceof IPhotoAdapter) {
            mCallbacks.remove(tag);
        }
        container.removeView(layout);
    }

    public void positionIdled(int position) {
        for (IPhotoAdapter aCallback : mCallbacks) {
            if (aCallback != null) {
                aCallback.curPositionIsIdle(position);
            }
        }
    }

    public void setData(ArrayList<String> items) {
        // A null or empty list becomes one empty string, so the pager shows a single placeholder
        // image page rather than no pages.
        mItems = items == null || items.size() == 0 ? new ArrayList<String>(){{
            add("");
        }}: items;
        notifyDataSetChanged();
    }

    private void showImageInView(String uri, PhotoView view) {
        // An empty string goes to Picasso as null, which leaves the placeholder showing; other
        // images are scaled to fit inside 1240 by 1240.
        Picasso.get().load(uri.isEmpty() ? null : uri)
                .resize(1240,1240).placeholder(R.drawable.ic_item_property_placeholder)
                .noFade().centerInside().into(view);
    }

    private interface IPhotoAdapter {
        void curPositionIsIdle(int curP);
    }

    /**
     * Makes the back key close the hosting activity rather than only dismissing the controller;
     * the cast needs the constructor's context to be an Activity.
     */
    private class VideoMediaController extends MediaController {
        public VideoMediaController(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public VideoMediaController(Context context, boolean useFastForward) {
            super(context, useFastForward);
        }

        public VideoMediaController(Context context) {
            super(context);
            if (Build.VERSION.SDK_INT >= 28) {
                // On API 28 and above, back keys not handled elsewhere also hide the controller
                // and finish on release; the listener reports every unhandled key as consumed.
                addOnUnhandledKeyEventListener((v, event) -> {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        super.hide();
                        ((Activity) getContext()).finish();
                    }
                    return true;
                });
            }
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            // Any back event hides the controller and finishes the activity; other keys keep the
            // normal controller handling.
            if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                super.hide();
                ((Activity) getContext()).finish();
                return true;
            } else {
                return super.dispatchKeyEvent(event);
            }
        }
    }
}
