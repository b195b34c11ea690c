/*
 * Pairs each neighbour setting with an id, a translation key and a drawable icon. getTypeFromId
 * resolves a nullable id to a constant, while getIconFromType goes straight from a plain int id to
 * the icon.
 */
package com.elvivex.partner.types;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.elvivex.partner.R;

public enum TNeighbours {
    NA(-1, "", 0),
    NO(1, "NoOrFew", R.drawable.ic_neighbours_no),
    MANY(2, "ManyNeighbours", R.drawable.ic_neighbours_many),
    STRICT(3, "Quiet", R.drawable.ic_neighbours_strict);

    public int id;
    public String translationKey;
    public @DrawableRes
    int icon;

    TNeighbours(int id, String translationKey, int icon) {
        this.id = id;
        this.translationKey = translationKey;
        this.icon = icon;
    }

    public static TNeighbours getTypeFromId(@Nullable Integer id) {
        if (id == null) {
            return TNeighbours.NA;
        }

        if (TNeighbours.NO.id == id) {
            return TNeighbours.NO;
        }

        if (TNeighbours.MANY.id == id) {
            return TNeighbours.MANY;
        }

        if (TNeighbours.STRICT.id == id) {
            return TNeighbours.STRICT;
        }

        return TNeighbours.NA;
    }

    /**
     * For any int this gives the same icon as getTypeFromId(type).icon; for example, 2 yields
     * ic_neighbours_many.
     */
    public static @DrawableRes
    int getIconFromType(int type) {
        if (NO.id == type) {
            return NO.icon;
        }

        if (MANY.id == type) {
            return MANY.icon;
        }

        if (STRICT.id == type) {
            return STRICT.icon;
        }

        // Unknown ids return NA's icon, which is 0 rather than a drawable resource.
        return NA.icon;
    }
}
