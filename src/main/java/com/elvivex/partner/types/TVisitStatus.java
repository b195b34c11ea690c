/*
 * Maps a numeric visit status to a constant. Statuses 1 to 12 each name one state, and
 * rescheduling, canceling, rejecting and skipping are each split by whether the client or the
 * owner acted.
 */
package com.elvivex.partner.types;

public enum TVisitStatus {
    NA (-1),
    PENDING (1),
    RESCHEDULED_BY_CLIENT (2),
    RESCHEDULED_BY_OWNER (3),
    APPROVED (4),
    ATTENDED (5),
    CANCELED_BY_CLIENT (6),
    CANCELED_BY_OWNER (7),
    REJECTED_BY_CLIENT (8),
    REJECTED_BY_OWNER (9),
    SKIPPED_BY_CLIENT (10),
    SKIPPED_BY_OWNER (11),
    EXPIRED (12);

    public int status;

    TVisitStatus(int status) {
        this.status = status;
    }

    /**
     * Takes a plain int, so a caller passing a null Integer would throw on unboxing before this
     * method runs. Each of 1 to 12 matches exactly one check; for example, 7 gives
     * CANCELED_BY_OWNER.
     */
    public static TVisitStatus getTypeFromStatus(int status) {
        if (TVisitStatus.PENDING.status == status) {
            return TVisitStatus.PENDING;
        }

        if (TVisitStatus.RESCHEDULED_BY_CLIENT.status == status) {
            return TVisitStatus.RESCHEDULED_BY_CLIENT;
        }

        if (TVisitStatus.RESCHEDULED_BY_OWNER.status == status) {
            return TVisitStatus.RESCHEDULED_BY_OWNER;
        }

        if (TVisitStatus.APPROVED.status == status) {
            return TVisitStatus.APPROVED;
        }

        if (TVisitStatus.ATTENDED.status == status) {
            return TVisitStatus.ATTENDED;
        }

        if (TVisitStatus.CANCELED_BY_CLIENT.status == status) {
            return TVisitStatus.CANCELED_BY_CLIENT;
        }

        if (TVisitStatus.CANCELED_BY_OWNER.status == status) {
            return TVisitStatus.CANCELED_BY_OWNER;
        }

        if (TVisitStatus.REJECTED_BY_CLIENT.status == status) {
            return TVisitStatus.REJECTED_BY_CLIENT;
        }

        if (TVisitStatus.REJECTED_BY_OWNER.status == status) {
            return TVisitStatus.REJECTED_BY_OWNER;
        }

        if (TVisitStatus.SKIPPED_BY_CLIENT.status == status) {
            return TVisitStatus.SKIPPED_BY_CLIENT;
        }

        if (TVisitStatus.SKIPPED_BY_OWNER.status == status) {
            return TVisitStatus.SKIPPED_BY_OWNER;
        }

        if (TVisitStatus.EXPIRED.status == status) {
            return TVisitStatus.EXPIRED;
        }

        // 0, 13 and NA's own -1 all end here, since NA is never compared explicitly.
        return TVisitStatus.NA;
    }
}
