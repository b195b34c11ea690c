/*
 * Lists the age ranges, each with three codes: an id, a display index and a label. Conversions run
 * both ways between the constants and single values or lists of ids or display indexes, with NA
 * for anything unmatched. getStringValue sends only ANY's label through TranslationsSSOT, because
 * ANY is the only constant flagged as holding a key.
 */
package com.elvivex.partner.types;

import com.elvivex.partner.global.repositories.TranslationsSSOT;

import java.util.ArrayList;

public enum TAge {
    NA(-1, "", false, -1),
    INTERVAL1(1, "18-30", false, 1),
    INTERVAL2(2, "30-45", false, 2),
    INTERVAL3(3, "+ 45", false, 3),
    /**
     * ANY takes display slot 0, ahead of the three ranges, while its id 4 comes after them, so it
     * is the one constant whose id and indexDisplay differ.
     */
    ANY(4, "AllAges", true, 0);

    public int id;
    private boolean isStringValueAKey;
    public String stringValue;
    public int indexDisplay;

    TAge(int newId, String newStringValue, boolean isAKey, int newIndexDisplay) {
        id = newId;
        stringValue = newStringValue;
        isStringValueAKey = isAKey;
        indexDisplay = newIndexDisplay;
    }

    public static TAge getTypeFromId(Integer id) {
        // Null is tested first because the later comparisons unbox the Integer and would throw on
        // null; for example, 4 returns ANY and 7 returns NA.
        if (id == null) return NA;
        else if (INTERVAL1.id == id) return INTERVAL1;
        else if (INTERVAL2.id == id) return INTERVAL2;
        else if (INTERVAL3.id == id) return INTERVAL3;
        else if (ANY.id == id) return ANY;
        else return NA;
    }

    public static TAge getTypeFromIndexDisplay(int newIndexDisplay) {
        if (INTERVAL1.indexDisplay == newIndexDisplay) return INTERVAL1;
        else if (INTERVAL2.indexDisplay == newIndexDisplay) return INTERVAL2;
        else if (INTERVAL3.indexDisplay == newIndexDisplay) return INTERVAL3;
        else if (ANY.indexDisplay == newIndexDisplay) return ANY;
        else return NA;
    }

    public static ArrayList<TAge> getTypesFromIds(ArrayList<Integer> ids) {
        ArrayList<TAge> items = new ArrayList<>();
        if (ids != null && ids.size() > 0) {
            for (Integer id : ids) {
                items.add(getTypeFromId(id));
            }
        }

        return items;
    }

    public static ArrayList<TAge> getTypesFromIndexDisplays(ArrayList<Integer> indexDisplays) {
        // A null list becomes a one-item list holding ANY, whereas an empty list gives an empty
        // result.
        if (indexDisplays == null) return new ArrayList<TAge>() {{ add(ANY);}};

        ArrayList<TAge> items = new ArrayList<>();
        if (indexDisplays.size() > 0) {
            // Each element is unboxed to int for getTypeFromIndexDisplay, so elements must be
            // non-null; for example, [0, 2] gives [ANY, INTERVAL2].
            for (Integer indexDisplay : indexDisplays) {
                items.add(getTypeFromIndexDisplay(indexDisplay));
            }
        }

        return items;
    }

    public static ArrayList<Integer> getIdsFromTypes(ArrayList<TAge> items) {
        ArrayList<Integer> ids = new ArrayList<>();

        if (items != null && items.size() > 0) {
            for (TAge item : items) {
                ids.add(item.id);
            }
        }

        return ids;
    }

    public static ArrayList<Integer> getIndexDisplaysFromTypes(ArrayList<TAge> items) {
        ArrayList<Integer> idxDisplays = new ArrayList<>();

        if (items != null && items.size() > 0) {
            for (TAge item : items) {
                idxDisplays.add(item.indexDisplay);
            }
        }

        return idxDisplays;
    }

    public String getStringValue() {
        if (isStringValueAKey) {
            return TranslationsSSOT.INSTANCE.getValueForKey(stringValue);
        } else {
            return stringValue;
        }
    }
}
