/*
 * Maps listing document kinds between a numeric type, looked up from a nullable role, and a
 * separate local id, returning NA whenever neither lookup finds a match.
 */
package com.elvivex.partner.types;

import androidx.annotation.Nullable;

public enum TListingDocument {
    NA (-1, 122),
    @Deprecated
    HOUSE_PLAN (1, 123),
    UTILITY_BILL (3, 124);

    public final int type;
    public final int someLocalId;

    TListingDocument(int type, int someLocalId) {
        this.type = type;
        this.someLocalId = someLocalId;
    }

    /**
     * A null value never matches. Otherwise the boxed value is unboxed and compared, so
     * isOfType(3) is true only on UTILITY_BILL.
     */
    public boolean isOfType(Integer typeFromApi) {
        return typeFromApi != null && type == typeFromApi;
    }

    public static TListingDocument getTypeFromRole(@Nullable Integer role) {
        if (role == null) {
            return TListingDocument.NA;
        }

        if (HOUSE_PLAN.type == role) {
            return HOUSE_PLAN;
        }

        if (UTILITY_BILL.type == role) {
            return UTILITY_BILL;
        }

        // Any unknown role, such as 2, lands here, because NA is never compared by value.
        return NA;
    }

    public static TListingDocument getTypeFromSomeLocalId(int localId) {
        if (HOUSE_PLAN.someLocalId == localId) {
            return HOUSE_PLAN;
        }

        if (UTILITY_BILL.someLocalId == localId) {
            return UTILITY_BILL;
        }

        // NA's own local id, 122, also falls through to here.
        return NA;
    }
}
