/*
 * Turns a nullable section id into a section constant whose translationKey names that section. A
 * null or unmatched id falls back to NA, which has an empty key.
 */
package com.elvivex.partner.types;

import androidx.annotation.Nullable;

public enum TListingSectionError {
    NA (-1, ""),
    SECTION_DOCUMENTS (1, "ValidationCriteria"),
    SECTION_LOCATION_DETAILS (2, "LocationDetails"),
    SECTION_PICTURES (3, "PicturesGallery"),
    SECTION_DESCRIPTION (4, "Description"),
    SECTION_PROPERTY_DETAILS (5, "PropertyDetails");

    public int id;
    public String translationKey;

    TListingSectionError(int id, String translationKey) {
        this.id = id;
        this.translationKey = translationKey;
    }

    public static TListingSectionError getTypeFromId(@Nullable Integer id) {
        if (id == null) {
            return TListingSectionError.NA;
        }

        // The Integer is unboxed for each comparison. Ids 1 to 5 each map to one section, so
        // getTypeFromId(3) yields SECTION_PICTURES.
        if (id == SECTION_DOCUMENTS.id) {
            return SECTION_DOCUMENTS;
        }

        if (id == SECTION_LOCATION_DETAILS.id) {
            return SECTION_LOCATION_DETAILS;
        }

        if (id == SECTION_PICTURES.id) {
            return SECTION_PICTURES;
        }

        if (id == SECTION_DESCRIPTION.id) {
            return SECTION_DESCRIPTION;
        }

        if (id == SECTION_PROPERTY_DETAILS.id) {
            return SECTION_PROPERTY_DETAILS;
        }

        // Ids outside 1 to 5, including NA's own -1, end here.
        return TListingSectionError.NA;
    }

}
