/*
 * Builds navigation directions for two actions: one passes a listing and an optional parent index,
 * the other image URIs and an optional start position. Each action keeps its arguments in a
 * string-keyed map, filled by its constructor and fluent setters. getArguments turns that map into
 * a Bundle, writing defaults for any integer never set. The getters read the map directly, so they
 * do not apply those defaults.
 */
package com.elvivex.partner.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.elvivex.partner.R;
import com.elvivex.partner.networking.models.listings.Listing;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class FPortfolioDirections {
    private FPortfolioDirections() {
    }
    @NonNull
    @CheckResult
    public static ActionPreviewApartmentPortfolio actionPreviewApartmentPortfolio(
        @Nullable Listing listing) {
        return new ActionPreviewApartmentPortfolio(listing);
    }
    @NonNull
    @CheckResult
    public static ActionPhotosViewerPortfolio actionPhotosViewerPortfolio(
        @NonNull String[] imageUris) {
        return new ActionPhotosViewerPortfolio(imageUris);
    }
    /**
     * Directions to preview a listing. The listing key is always present because the constructor
     * stores it, even when null.
     */
    public static class ActionPreviewApartmentPortfolio implements NavDirections {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();
        @SuppressWarnings("unchecked")
        private ActionPreviewApartmentPortfolio(@Nullable Listing listing) {
            this.arguments.put("listing", listing);
        }
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionPreviewApartmentPortfolio setListing(@Nullable Listing listing) {
            this.arguments.put("listing", listing);
            return this;
        }
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionPreviewApartmentPortfolio setParent(int parent) {
            this.arguments.put("parent", parent);
            return this;
        }
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("listing")) {
                Listing listing = (Listing) arguments.get("listing");
                // The choice is made from the Listing class at run time. A Parcelable class or a
                // null value goes in as a parcelable, and a Serializable class as a serializable.
                // Any other class throws UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(Listing.class) || listing == null) {
                    __result.putParcelable("listing", (Parcelable) Parcelable.class.cast(listing));
                } else if (Serializable.class.isAssignableFrom(Listing.class)) {
                    __result.putSerializable("listing", (Serializable) Serializable.class.cast(listing));
                } else {
                    throw new UnsupportedOperationException(Listing.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("parent")) {
                int parent = (int) arguments.get("parent");
                __result.putInt("parent", parent);
            } else {
                // An unset parent is sent as -1.
                __result.putInt("parent", -1);
            }
            return __result;
        }
        @SuppressWarnings("unchecked")
        @Nullable
        public Listing getListing() {
            return (Listing) arguments.get("listing");
        }
        @SuppressWarnings("unchecked")
        public int getParent() {
            // Unboxes the stored value, so calling this before setParent throws
            // NullPointerException, even though the bundle would carry -1. The same holds for
            // equals, hashCode and toString, which call it.
            return (int) arguments.get("parent");
        }
        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionPreviewApartmentPortfolio that = (ActionPreviewApartmentPortfolio) object;
            if (arguments.containsKey("listing") != that.arguments.containsKey("listing")) {
                return false;
            }
            // Listings are compared with their own equals, and null on both sides counts as equal.
            if (getListing() != null ? !getListing().equals(that.getListing()) : that.getListing() != null) {
                return false;
            }
            if (arguments.containsKey("parent") != that.arguments.containsKey("parent")) {
                return false;
            }
            if (getParent() != that.getParent()) {
                return false;
            }
            // The action id is the same constant for every instance, so this check only matters
            // for classes with a different id.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }
        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getListing() != null ? getListing().hashCode() : 0);
            // With a null listing, parent -1 and action id A, the result is 31 * (31 * 31 - 1) + A
            // = 29760 + A.
            result = 31 * result + getParent();
            result = 31 * result + getActionId();
            return result;
        }
        @Override
        @SuppressWarnings("unchecked")
        public String toString() {
            return "ActionPreviewApartmentPortfolio(actionId=" + getActionId() + "){"
                + "listing=" + getListing()
                + ", parent=" + getParent()
            + "}";
        }
        @Override
        public int getActionId() {
            return R.id.action_preview_apartment_portfolio;
        }
    }
    /**
     * Directions to the photo viewer, with the URIs to show and the index to start at.
     */
    public static class ActionPhotosViewerPortfolio implements NavDirections {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();
        @SuppressWarnings("unchecked")
        private ActionPhotosViewerPortfolio(@NonNull String[] imageUris) {
            if (imageUris == null) {
                throw new IllegalArgumentException("Argument \"imageUris\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("imageUris", imageUris);
        }
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionPhotosViewerPortfolio setImageUris(@NonNull String[] imageUris) {
            if (imageUris == null) {
                throw new IllegalArgumentException("Argument \"imageUris\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("imageUris", imageUris);
            return this;
        }
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionPhotosViewerPortfolio setDefaultSelection(int defaultSelection) {
            this.arguments.put("defaultSelection", defaultSelection);
            return this;
        }
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("imageUris")) {
                String[] imageUris = (String[]) arguments.get("imageUris");
                __result.putStringArray("imageUris", imageUris);
            }
            if (arguments.containsKey("defaultSelection")) {
                int defaultSelection = (int) arguments.get("defaultSelection");
                __result.putInt("defaultSelection", defaultSelection);
            } else {
                // An unset start position is sent as 0, the first image.
                __result.putInt("defaultSelection", 0);
            }
            return __result;
        }
        @SuppressWarnings("unchecked")
        @NonNull
        public String[] getImageUris() {
            return (String[]) arguments.get("imageUris");
        }
        @SuppressWarnings("unchecked")
        public int getDefaultSelection() {
            // Like getParent, this unboxes directly and throws NullPointerException if
            // setDefaultSelection was never called.
            return (int) arguments.get("defaultSelection");
        }
        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionPhotosViewerPortfolio that = (ActionPhotosViewerPortfolio) object;
            if (arguments.containsKey("imageUris") != that.arguments.containsKey("imageUris")) {
                return false;
            }
            // Arrays are compared by reference here, so two actions holding equal but separate
            // arrays are not equal.
            if (getImageUris() != null ? !getImageUris().equals(that.getImageUris()) : that.getImageUris() != null) {
                return false;
            }
            if (arguments.containsKey("defaultSelection") != that.arguments.containsKey("defaultSelection")) {
                return false;
            }
            if (getDefaultSelection() != that.getDefaultSelection()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }
        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int result = 1;
            // Arrays.hashCode hashes the strings' contents, so actions that are equal here get
            // equal hashes.
            result = 31 * result + Arrays.hashCode(getImageUris());
            result = 31 * result + getDefaultSelection();
            result = 31 * result + getActionId();
            return result;
        }
        @Override
        @SuppressWarnings("unchecked")
        public String toString() {
            // The array is concatenated directly, which prints its type and identity hash, not the
            // URIs.
            return "ActionPhotosViewerPortfolio(actionId=" + getActionId() + "){"
                + "imageUris=" + getImageUris()
                + ", defaultSelection=" + getDefaultSelection()
            + "}";
        }
        @Override
        public int getActionId() {
            return R.id.action_photos_viewer_portfolio;
        }
    }
}
