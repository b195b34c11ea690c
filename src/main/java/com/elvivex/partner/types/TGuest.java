/*
 * Lists guest counts, each with an id, a translation key, a short text value and a display index.
 * It converts ids or display indexes to constants, with NA as the fallback. Id and display index
 * are equal for every constant.
 */
package com.elvivex.partner.types;

import java.util.ArrayList;

public enum TGuest {
    NA(-1, "", "", -1),
    SINGLE(1, "OnePerson" ,"1", 1),
    COUPLE(2, "TwoPerson", "2", 2),
    FAMILY(3, "Family", "3", 3),
    MORE(4, "MorePeople", "+4", 4);

    public int id;
    public String translationKey;
    public String textValue;
    public int indexDisplay;

    TGuest(int newId, String newTranslationKey, String newTextValue, int newIndexDisplay) {
        id = newId;
        translationKey = newTranslationKey;
        indexDisplay = newIndexDisplay;
        textValue = newTextValue;
    }

    /**
     * Takes a primitive int, so unlike the Integer lookups in the other enums it has no null
     * branch; 4 gives MORE and 0 gives NA.
     */
    public static TGuest getTypeFromId(int id) {
        if (SINGLE.id == id) return SINGLE;
        else if (COUPLE.id == id) return COUPLE;
        else if (FAMILY.id == id) return FAMILY;
        else if (MORE.id == id) return MORE;
        else return NA;
    }

    public static TGuest getTypeFromIndexDisplay(int newIndexDisplay) {
        if (SINGLE.indexDisplay == newIndexDisplay) return SINGLE;
        else if (COUPLE.indexDisplay == newIndexDisplay) return COUPLE;
        else if (FAMILY.indexDisplay == newIndexDisplay) return FAMILY;
        else if (MORE.indexDisplay == newIndexDisplay) return MORE;
        else return NA;
    }

    public static ArrayList<TGuest> getTypesFromIds(ArrayList<Integer> ids) {
        ArrayList<TGuest> items = new ArrayList<>();
        if (ids != null && ids.size() > 0) {
            for (Integer id : ids) {
                // Each element is unboxed for getTypeFromId, so elements must be non-null; a null
                // or empty list gives an empty result.
                items.add(getTypeFromId(id));
            }
        }

        return items;
    }
}
