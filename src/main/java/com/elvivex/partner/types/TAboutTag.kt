/*
 * Maps personality tags between a numeric id, a translation key and the enum constant, and returns
 * NA when nothing matches. getTypeFromId and getTypeFromKey each test the constants one by one in
 * a when chain and return the first hit, so ids and keys must stay unique across constants.
 * getAllAvailableTags builds its key list by resolving ids 1 to 15 through getTypeFromId, so it
 * depends on those ids existing.
 */
package com.elvivex.partner.types

import kotlin.text.equals

/**
 * id is the numeric form used for lookups and translationKey the string form; NA carries id -1,
 * which no lookup branch tests, so NA is reached only through the else fallback.
 */
enum class TAboutTag(var id: Int, var translationKey: String) {

    NA(-1, ""),
    NATURE(1, "NatureEnthusiast"),
    ENTREPRENEUR(2, "Entrepreneur"),
    STYLISH(3, "Stylish"),
    EARLYADOPTER(4, "EarlyAdopter"),
    DETERMINED(5, "Determined"),
    REFLECTIVE(6, "Reflective"),
    NIGHTOWL(7, "NightOwl"),
    EARLYBIRD(8, "EarlyBird"),
    HEALTH(9, "HealthOriented"),
    FITNESS(10, "FitnessJunkie"),
    MUSIC(11, "MusicLover"),
    BOOKWORM(12, "Bookworm"),
    FOODIE(13, "Foodie"),
    PARTYHOLIC(14, "Partyholic"),
    SPORTS(15, "SportsFan");

    companion object {
        /**
         * Returns the constant whose id equals the argument, and NA for 0, negatives or any id
         * above 15; for example getTypeFromId(12) gives BOOKWORM and getTypeFromId(16) gives NA.
         */
        fun getTypeFromId(id: Int): TAboutTag {
            return when {
                NATURE.id == id -> NATURE
                ENTREPRENEUR.id == id -> ENTREPRENEUR
                STYLISH.id == id -> STYLISH
                EARLYADOPTER.id == id -> EARLYADOPTER
                DETERMINED.id == id -> DETERMINED
                REFLECTIVE.id == id -> REFLECTIVE
                NIGHTOWL.id == id -> NIGHTOWL
                EARLYBIRD.id == id -> EARLYBIRD
                EARLYADOPTER.id == id -> EARLYADOPTER
                HEALTH.id == id -> HEALTH
                FITNESS.id == id -> FITNESS
                MUSIC.id == id -> MUSIC
                BOOKWORM.id == id -> BOOKWORM
                FOODIE.id == id -> FOODIE
                PARTYHOLIC.id == id -> PARTYHOLIC
                SPORTS.id == id -> SPORTS
                else -> NA
            }
        }

        /**
         * Compares ignoring case, so "foodie" and "FOODIE" both return FOODIE; a null key never
         * equals a non-null translationKey, so null returns NA.
         */
        fun getTypeFromKey(key: String?): TAboutTag {
            return when {
                NATURE.translationKey.equals(key, true) -> NATURE
                ENTREPRENEUR.translationKey.equals(key, true) -> ENTREPRENEUR
                STYLISH.translationKey.equals(key, true) -> STYLISH
                EARLYADOPTER.translationKey.equals(key, true) -> EARLYADOPTER
                DETERMINED.translationKey.equals(key, true) -> DETERMINED
                REFLECTIVE.translationKey.equals(key, true) -> REFLECTIVE
                NIGHTOWL.translationKey.equals(key, true) -> NIGHTOWL
                EARLYBIRD.translationKey.equals(key, true) -> EARLYBIRD
                EARLYADOPTER.translationKey.equals(key, true) -> EARLYADOPTER
                HEALTH.translationKey.equals(key, true) -> HEALTH
                FITNESS.translationKey.equals(key, true) -> FITNESS
                MUSIC.translationKey.equals(key, true) -> MUSIC
                BOOKWORM.translationKey.equals(key, true) -> BOOKWORM
                FOODIE.translationKey.equals(key, true) -> FOODIE
                PARTYHOLIC.translationKey.equals(key, true) -> PARTYHOLIC
                SPORTS.translationKey.equals(key, true) -> SPORTS
                else -> NA
            }
        }

        /**
         * Returns the 15 keys in id order, NATURE first and SPORTS last, leaving out NA; a new tag
         * needs its own entry here as well as in both lookups.
         */
        fun getAllAvailableTags(): Array<String> {
            return arrayOf(
                getTypeFromId(1).translationKey,
                getTypeFromId(2).translationKey,
                getTypeFromId(3).translationKey,
                getTypeFromId(4).translationKey,
                getTypeFromId(5).translationKey,
                getTypeFromId(6).translationKey,
                getTypeFromId(7).translationKey,
                getTypeFromId(8).translationKey,
                getTypeFromId(9).translationKey,
                getTypeFromId(10).translationKey,
                getTypeFromId(11).translationKey,
                getTypeFromId(12).translationKey,
                getTypeFromId(13).translationKey,
                getTypeFromId(14).translationKey,
                getTypeFromId(15).translationKey,
            )
        }
    }
}
