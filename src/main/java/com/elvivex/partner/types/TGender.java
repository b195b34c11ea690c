/*
 * Lists gender choices, each with an id, a translation key and a display index, and converts
 * single values and lists between these codes and the constants. Each constant's id equals its
 * display index, with ANY at 0 and NA at -1, so single-value lookups by id and by index agree.
 * Only the id lookup also accepts a null Integer.
 */
package com.elvivex.partner.types;

import java.util.ArrayList;

public enum TGender {
    NA(-1, "", -1),
    MALE(1, "Male", 1),
    FEMALE(2, "Female", 2),
    ANY(0, "AllGenders", 0);

    public int id;
    public String translationKey;
    public int indexDisplay;

    TGender(int newId, String newTranslationKey, int newIndexDisplay) {
        id = newId;
        translationKey = newTranslationKey;
        indexDisplay = newIndexDisplay;
    }

    public static TGender getTypeFromId(Integer id) {
        // Null is checked before the comparisons, which unbox id; a null Integer or an unknown
        // value such as 3 gives NA.
        if (id == null) return NA;
        else if (FEMALE.id == id) return FEMALE;
        else if (MALE.id == id) return MALE;
        else if (ANY.id == id) return ANY;
        else return NA;
    }

    public static TGender getTypeFromIndexDisplay(int newIndexDisplay) {
        if (FEMALE.indexDisplay == newIndexDisplay) return FEMALE;
        else if (MALE.indexDisplay == newIndexDisplay) return MALE;
        else if (ANY.indexDisplay == newIndexDisplay) return ANY;
        else return NA;
    }

    public static ArrayList<TGender> getTypesFromIds(ArrayList<Integer> ids) {
        ArrayList<TGender> items = new ArrayList<>();
        if (ids != null && ids.size() > 0) {
            for (Integer id : ids) {
                // A null element yields NA here, since getTypeFromId handles null.
                items.add(getTypeFromId(id));
            }
        }

        return items;
    }

    public static ArrayList<TGender> getTypesFromIndexDisplays(ArrayList<Integer> indexDisplays) {
        // A null list returns a one-item list holding only ANY, and an empty list returns an empty
        // one. Elements must be non-null because each is unboxed for getTypeFromIndexDisplay.
        if (indexDisplays == null) return new ArrayList<TGender>() {{ add(ANY); }};

        ArrayList<TGender> items = new ArrayList<>();
        if (indexDisplays.size() > 0) {
            for (Integer indexDisplay : indexDisplays) {
                items.add(getTypeFromIndexDisplay(indexDisplay));
            }
        }

        return items;
    }

    public static ArrayList<Integer> getIdsFromTypes(ArrayList<TGender> items) {
        ArrayList<Integer> ids = new ArrayList<>();

        if (items != null && items.size() > 0) {
            for (TGender item : items) {
                ids.add(item.id);
            }
        }

        return ids;
    }

    public static ArrayList<Integer> getIndexDisplaysFromTypes(ArrayList<TGender> items) {
        ArrayList<Integer> idxDisplays = new ArrayList<>();

        if (items != null && items.size() > 0) {
            for (TGender item : items) {
                idxDisplays.add(item.indexDisplay);
            }
        }

        return idxDisplays;
    }
}
