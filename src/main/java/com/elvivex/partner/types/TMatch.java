/*
 * Converts a nullable numeric match state id into a TMatch, returning NA for null or for any id
 * other than 1 to 4.
 */
package com.elvivex.partner.types;

public enum TMatch {
    NA (-1), PENDING(1), MATCH(2), DENIED(3), EXPIRED(4);

    public int id;

    TMatch(int nid) {
        this.id = nid;
    }

    public static TMatch getTypeFromId(Integer matchId) {
        if (matchId == null) {
            return TMatch.NA;
        }

        if (matchId == PENDING.id) {
            return TMatch.PENDING;
        }

        if (matchId == MATCH.id) {
            return MATCH;
        }

        if (matchId == DENIED.id) {
            return DENIED;
        }

        if (matchId == EXPIRED.id) {
            return EXPIRED;
        }

        // An id of -1 reaches here too, since NA is not compared explicitly.
        return TMatch.NA;
    }
}
