/*
 * Maps a nullable property status number to a constant that carries a chat room translation key.
 * That key is empty for NA, UNDEFINED, PENDING, ACTIVE and EXPIRED. REVIEW_REQUIRED and SUSPENDED
 * share one key, and REJECTED, DELETED and BANNED share another.
 */
package com.elvivex.partner.types;

import androidx.annotation.Nullable;

public enum TPropertyStatus {
    NA  (-1, ""),
    UNDEFINED   (0, ""),
    REVIEW_REQUIRED (1, "PropertyTemporarilyUnavailable"),
    PENDING (2, ""),
    ACTIVE  (3, ""),
    EXPIRED (4, ""),
    SUSPENDED   (5, "PropertyTemporarilyUnavailable"),
    RENTED  (6, "PropertyAlreadyRented"),
    REJECTED    (7, "PropertyNoLongerActive"),
    DELETED (8, "PropertyNoLongerActive"),
    BANNED  (9, "PropertyNoLongerActive");

    public int statusID;
    /**
     * The "" initializer runs before the constructor body, which always overwrites it with the
     * passed key.
     */
    public String translationKeyChatRoom = "";

    TPropertyStatus(int statusID, String translationKeyChatRoom) {
        this.statusID = statusID;
        this.translationKeyChatRoom = translationKeyChatRoom;
    }

    /**
     * The checks run out of numeric order, but the status numbers are distinct, so the order does
     * not change the result. Each of 0 to 9 maps to exactly one constant; for example, 6 gives
     * RENTED.
     */
    public static TPropertyStatus getTypeFromStatus(@Nullable Integer status) {
        if (status == null) {
            return TPropertyStatus.NA;
        }

        if (TPropertyStatus.UNDEFINED.statusID == status) {
            return TPropertyStatus.UNDEFINED;
        }

        if (TPropertyStatus.REVIEW_REQUIRED.statusID == status) {
            return TPropertyStatus.REVIEW_REQUIRED;
        }

        if (TPropertyStatus.ACTIVE.statusID == status) {
            return TPropertyStatus.ACTIVE;
        }

        if (TPropertyStatus.RENTED.statusID == status) {
            return TPropertyStatus.RENTED;
        }

        if (TPropertyStatus.EXPIRED.statusID == status) {
            return TPropertyStatus.EXPIRED;
        }

        if (TPropertyStatus.PENDING.statusID == status) {
            return TPropertyStatus.PENDING;
        }

        if (TPropertyStatus.REJECTED.statusID == status) {
            return TPropertyStatus.REJECTED;
        }

        if (TPropertyStatus.SUSPENDED.statusID == status) {
            return TPropertyStatus.SUSPENDED;
        }

        if (TPropertyStatus.DELETED.statusID == status) {
            return TPropertyStatus.DELETED;
        }

        if (TPropertyStatus.BANNED.statusID == status) {
            return TPropertyStatus.BANNED;
        }

        // Null, -1, and anything above 9 or below 0 end here as NA.
        return TPropertyStatus.NA;
    }
}
