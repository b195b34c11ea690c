/*
 * Loads images into ImageViews through Picasso's shared instance, with one helper per crop mode,
 * shape and source type (Uri, String, File or resource id). Most helpers return without changing
 * the view when the view or source is missing, while the listing and profile helpers show a
 * placeholder instead. Listing images loaded by URL are rewritten to a variant file name that
 * carries a resolution class. initDeviceResolution sets that class from the screen area and should
 * run before those loads. saveToGallery downloads an image and stores it in the device's image
 * media store, reporting the outcome to an OnImageOperationListener.
 */
package com.elvivex.partner.helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.elvivex.partner.R;
import com.elvivex.partner.types.TImageSize;
import com.elvivex.partner.ui.customviews.CircleTransform;
import com.elvivex.partner.utils.UDebug;
import com.elvivex.partner.utils.UScreen;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;

public class HImageLoading {

    private static final String TAG = "HImageLoading";

    public interface OnImageOperationListener {
        /**
         * Receives false when the Picasso download in saveToGallery throws IOException, and true
         * in every other case.
         */
        void onImageEvent(Boolean okSelected);
    }

    /**
     * The image is resized to a size-by-size square, with centerInside keeping all of it within
     * that square, before CircleTransform is applied. A null view or Uri leaves the view
     * untouched.
     */
    public static void setCircleCenterCrop(ImageView iv, Uri imagePath, int size) {
        if (iv == null || imagePath == null) {
            return;
        }

        Picasso.get().load(imagePath).resize(size, size)
                .transform(new CircleTransform())
                .centerInside()
                .noFade()
                .into(iv);
    }

    /**
     * A null Uri shows the property placeholder at once; otherwise the placeholder shows until the
     * load completes.
     */
    public static void setCenterInsideListingImage(ImageView iv, Uri imagePath, int sizeW, int sizeH) {
        if (iv == null) {
            return;
        }

        if (imagePath == null) {
            iv.setImageResource(R.drawable.ic_item_property_placeholder);
        } else {
            Picasso.get().load(imagePath).resize(sizeW, sizeH)
                    .placeholder(R.drawable.ic_item_property_placeholder)
                    .centerInside()
                    .noFade()
                    .into(iv);
        }
    }

    // reference screen areas (width x height in pixels)
    private static Double[] RESOLUTIONS = {
            973820d,
            2151360.0,
            4262400.0,
    };

    /**
     * Resolution class from 1 to RESOLUTIONS.length, set by initDeviceResolution. It stays -1
     * until then, and getDynamicListingImage writes whatever value it holds into file names.
     */
    private static int RES_TYPE = -1;

    /**
     * Picks the reference area closest to the portrait screen area. For 1080 x 1920 = 2073600, the
     * distances are 1099780, 77760 and 2188800, so index 1 wins and RES_TYPE becomes 2. The
     * comparison is strict, so on a tie the earlier entry is kept.
     */
    public static void initDeviceResolution(Context ctx) {
        double userScreenArea = UScreen.getScreenWidthInPortrait(ctx) * UScreen.getScreenHeightInPortrait(ctx);

        int closestResIdx = 0;
        double diff = Double.MAX_VALUE;
        for (int resIdx = 0; resIdx < RESOLUTIONS.length; resIdx++) {
            // Max minus min is the absolute distance, the same quantity stored in diff below.
            if (Math.max(userScreenArea, RESOLUTIONS[resIdx]) - Math.min(userScreenArea, RESOLUTIONS[resIdx]) < diff) {
                diff = Math.abs(RESOLUTIONS[resIdx] - userScreenArea);
                closestResIdx = resIdx;
            }
        }

        RES_TYPE = closestResIdx + 1;

        UDebug.INSTANCE.log(TAG + ":RES_TYPE:" + RES_TYPE);
    }

    /**
     * Uses fit() with centerCrop, so sizeW and sizeH play no part. fit() waits until the view has
     * been measured before loading.
     */
    public static void setListingImage(ImageView iv, String imagePath, int sizeW, int sizeH, TImageSize imageSize) {
        if (iv == null) {
            return;
        }

        if (imagePath == null || imagePath.isEmpty()) {
            iv.setImageResource(R.drawable.ic_item_property_placeholder);
        } else {
            Picasso.get().load(getDynamicListingImage(imagePath, imageSize))
                    .placeholder(R.drawable.ic_item_property_placeholder)
                    .fit()
                    .centerCrop()
                    .noFade()
                    .into(iv);
        }
    }

    /**
     * Square variant that passes size as both width and height.
     */
    public static void setListingImage(ImageView iv, String imagePath, int size, TImageSize imageSize) {
        setListingImage(iv, imagePath, size, size, imageSize);
    }

    /**
     * Resource id 0 means no resource, so nothing is loaded.
     */
    public static void setBackground(ImageView iv, int resImgId, int sizeW, int sizeH) {
        if (iv == null || resImgId == 0) {
            return;
        }

        Picasso.get().load(resImgId).resize(sizeW, sizeH)
                .centerCrop()
                .noFade()
                .into(iv);
    }

    public static void setCenterCrop(ImageView iv, Uri imagePath, int sizeW, int sizeH) {
        if (iv == null || imagePath == null) {
            return;
        }

        Picasso.get().load(imagePath).resize(sizeW, sizeH)
                .centerCrop()
                .noFade()
                .into(iv);
    }

    public static void setCenterCrop(ImageView iv, String imagePath, int sizeW, int sizeH) {
        if (iv == null || imagePath == null) {
            return;
        }

        Picasso.get().load(imagePath).resize(sizeW, sizeH)
                .centerCrop()
                .noFade()
                .into(iv);
    }

    public static void setCenterInside(ImageView iv, String imagePath, int sizeW, int sizeH) {
        if (iv == null || imagePath == null || imagePath.isEmpty()) {
            return;
        }

        Picasso.get().load(imagePath).resize(sizeW, sizeH)
                .centerInside()
                .noFade()
                .into(iv);
    }


    public static void setCenterInside(ImageView iv, Uri imagePath, int sizeW, int sizeH) {
        if (iv == null || imagePath == null) {
            return;
        }

        Picasso.get().load(imagePath)
                .resize(sizeW, sizeH)
                .centerInside()
                .noFade()
                .into(iv);
    }


    /**
     * fit() takes the place of sizeW and sizeH, so the result follows the view's measured size.
     */
    public static void setCenterInside(ImageView iv, int resImg, int sizeW, int sizeH) {
        if (iv == null || resImg == 0) {
            return;
        }

        Picasso.get().load(resImg)
                .fit()
                .centerInside()
                .noFade()
                .into(iv);
    }


    /**
     * The placeholder appears only once a load starts; a null or empty path returns earlier and
     * leaves the view's current image.
     */
    public static void set(ImageView iv, String imagePath, int sizeW, int sizeH, int placeHolderRes) {
        if (iv == null || imagePath == null || imagePath.isEmpty()) {
            return;
        }

        Picasso.get().load(imagePath)
                .resize(sizeW, sizeH)
                .centerInside()
                .placeholder(placeHolderRes)
                .noFade()
                .into(iv);
    }

    public static void set(ImageView iv, String imagePath, int sizeW, int sizeH) {
        if (iv == null || imagePath == null || imagePath.isEmpty()) {
            return;
        }

        Picasso.get().load(imagePath)
                .resize(sizeW, sizeH)
                .centerInside()
                .noFade()
                .into(iv);
    }

    public static void set(ImageView iv, String imagePath, int placeHolderRes) {
        if (iv == null || imagePath == null || imagePath.isEmpty()) {
            return;
        }

        Picasso.get().load(imagePath)
                .placeholder(placeHolderRes)
                .noFade()
                .into(iv);
    }


    public static void set(ImageView iv, String imagePath) {
        if (iv == null || imagePath == null || imagePath.isEmpty()) {
            return;
        }

        Picasso.get().load(imagePath)
                .noFade()
                .into(iv);
    }

    public static void cancel(ImageView iv) {

    }


    /**
     * Drops Picasso's cached copy for this Uri, so the next load reads the source again.
     */
    public static void removeFromCache(Uri imagePath) {
        if (imagePath == null) {
            return;
        }

        Picasso.get().invalidate(imagePath);
    }


    public static void removeFromCache(File imagePath) {
        if (imagePath == null) {
            return;
        }

        Picasso.get().invalidate(imagePath);
    }


    /**
     * A null Uri sets the placeholder at once. Otherwise the placeholder shows until the
     * circle-cropped image, fitted and center-cropped to the view, arrives.
     */
    public static void setProfilePic(ImageView iv, Uri imagePath, int size, int placeHolderRes) {
        if (iv == null) {
            return;
        }

        if (imagePath == null) {
            iv.setImageResource(placeHolderRes);
        } else {
            Picasso.get().load(imagePath)
                    .transform(new CircleTransform())
                    .placeholder(placeHolderRes)

                    .fit()
                    .centerCrop()
                    .noFade()
                    .into(iv);
        }
    }


    public static void setProfilePic(ImageView iv, String imagePath, int size, int placeHolderRes) {
        if (iv == null) {
            return;
        }

        if (imagePath == null || imagePath.isEmpty()) {
            iv.setImageResource(placeHolderRes);
        } else {
            Picasso.get().load(imagePath)
                    .transform(new CircleTransform())
                    .placeholder(placeHolderRes)
                    .fit()
                    .centerCrop()
                    .noFade()
                    .into(iv);
        }
    }


    public static void setProfilePic(ImageView iv, String imagePath, int size,
                                     boolean squareShade /* ignored */) {
        if (iv == null) {
            return;
        }

        if (imagePath == null || imagePath.isEmpty()) {
            iv.setImageResource(R.drawable.ic_profile);
        } else {
            Picasso.get().load(imagePath)
                    .transform(new CircleTransform())
                    .placeholder(R.drawable.ic_profile)
                    .fit()
                    .centerCrop()
                    .noFade()
                    .into(iv);
        }
    }

    /**
     * A file that does not exist is treated like a null one and shows ic_profile without
     * attempting a load.
     */
    public static void setProfilePic(ImageView iv, File imagePath, int size,
                                     boolean squareShade /* ignored */) {
        if (iv == null) {
            return;
        }

        if (imagePath == null || !imagePath.exists()) {
            iv.setImageResource(R.drawable.ic_profile);
        } else {
            Picasso.get().load(imagePath)
                    .transform(new CircleTransform())
                    .placeholder(R.drawable.ic_profile)
                    .fit()
                    .centerCrop()
                    .noFade()
                    .into(iv);
        }
    }

    /**
     * Only URLs ending in jpg, jpeg or png are downloaded and inserted. Picasso's get() loads
     * synchronously and throws on the main thread, so this call must run off it. The listener must
     * be non-null.
     */
    public void saveToGallery(Activity origin, String imageUrl, String imageName, OnImageOperationListener listener) {
        if (imageUrl.endsWith("jpg") || imageUrl.endsWith("jpeg") || imageUrl.endsWith("png")) {

            Bitmap fetchedImage;

            try {
                fetchedImage = Picasso.get().load(imageUrl).get();
                // Stores the bitmap with imageName as its title and an empty description, using
                // the base context's content resolver.
                MediaStore.Images.Media.insertImage(origin.getBaseContext().getContentResolver(),  fetchedImage, imageName, "");
            } catch (IOException e) {
                e.printStackTrace();
                listener.onImageEvent(false);
                return;
            }

        } else if (imageUrl.endsWith("mp4") || imageUrl.endsWith("mov")) {
            imageUrl.split("\\.");
        }
        listener.onImageEvent(true);
    }



    public static void setmListener() {
    }

    // Builds "<path>/<name>-<RES_TYPE>-<size type>.<ext>" from "<path>/<name>.<ext>"
    private static String getDynamicListingImage(String imgName, TImageSize imageSize) {
        // Only paths starting with http are rewritten; null and local paths come back unchanged.
        if (imgName == null || !imgName.startsWith("http")) {
            return imgName;
        }
        try {
                // The last path segment is split on dots, and only the first two pieces are used.
                // With RES_TYPE 2 and size type s, .../photo.jpg becomes .../photo-2-s.jpg, while
                // a.b.c becomes a-2-s.b.
                String[] pathArr = imgName.substring(imgName.lastIndexOf('/') + 1).split("\\.");

                String path = imgName.substring(0, imgName.lastIndexOf('/'));

                String newImgName = pathArr[0] + "-" + RES_TYPE + "-" + imageSize.getType() + "." + pathArr[1];

                String out = path + "/" + newImgName;
                UDebug.INSTANCE.log("\nDynamicImage:before:" + imgName + "\nDynamicImage:after: " + out);

                return out;
        } catch (Exception e) {

            // Any failure, such as a name with no dot, which leaves pathArr with one element, is
            // logged and falls back to the unmodified path.
            e.printStackTrace();

            String error = "DynamicImage:crashed:with:" + e.getMessage();
            error += ":for:" + imgName;
            UDebug.INSTANCE.log(error);

            return imgName;
        }
    }
}
