/*
 * Maps interest categories between numeric ids and translation keys, falling back to NA when
 * nothing matches. It also lists the keys of the nine real categories.
 */
package com.elvivex.partner.types

enum class TInterest(var id: Int, var translationKey: String) {
        NA(-1, ""),
        MOVIES(16, "Movies"),
        MUSEUMS(17, "MuseumsTheatres"),
        COOKING(18, "Cooking"),
        CHILLING(19, "ChillingHome"),
        WALKING(20, "Walking"),
        OUTDOORS(21, "StayingOutdoor"),
        GYM(22, "GoingGym"),
        SHOPPING(23, "Shopping"),
        GOINGOUT(24, "GoingOut");

    companion object {
        /**
         * Checks ids 16 to 24 one by one. Any other value, including NA's own -1, falls through to
         * NA.
         */
        fun getTypeFromId(id: Int): TInterest {
            if (MOVIES.id == id) return MOVIES
            if (MUSEUMS.id == id) return MUSEUMS
            if (COOKING.id == id) return COOKING
            if (CHILLING.id == id) return CHILLING
            if (WALKING.id == id) return WALKING
            if (OUTDOORS.id == id) return OUTDOORS
            if (GYM.id == id) return GYM
            if (SHOPPING.id == id) return SHOPPING
            if (GOINGOUT.id == id) return GOINGOUT
            return NA
        }

        /**
         * Matching ignores case, so "movies" or "MOVIES" both give MOVIES. A null key equals none
         * of the keys and yields NA, as does any unlisted key such as "Reading".
         */
        fun getTypeFromKey(key: String?): TInterest {
            if (MOVIES.translationKey.equals(key, ignoreCase = true)) return MOVIES
            if (MUSEUMS.translationKey.equals(key, ignoreCase = true)) return MUSEUMS
            if (COOKING.translationKey.equals(key, ignoreCase = true)) return COOKING
            if (CHILLING.translationKey.equals(key, ignoreCase = true)) return CHILLING
            if (WALKING.translationKey.equals(key, ignoreCase = true)) return WALKING
            if (OUTDOORS.translationKey.equals(key, ignoreCase = true)) return OUTDOORS
            if (GYM.translationKey.equals(key, ignoreCase = true)) return GYM
            if (SHOPPING.translationKey.equals(key, ignoreCase = true)) return SHOPPING
            return if (GOINGOUT.translationKey.equals(key, ignoreCase = true)) GOINGOUT else NA
        }

        /**
         * Resolves ids 16 to 24 through getTypeFromId, so the array holds nine keys in id order,
         * for example index 0 is "Movies" and index 8 is "GoingOut". NA is never included. A new
         * category gets into this list only if its id is added here.
         */
        fun getAllInterests(): Array<String> {
            return arrayOf(
                getTypeFromId(16).translationKey,
                getTypeFromId(17).translationKey,
                getTypeFromId(18).translationKey,
                getTypeFromId(19).translationKey,
                getTypeFromId(20).translationKey,
                getTypeFromId(21).translationKey,
                getTypeFromId(22).translationKey,
                getTypeFromId(23).translationKey,
                getTypeFromId(24).translationKey
            )
        }
    }
}
