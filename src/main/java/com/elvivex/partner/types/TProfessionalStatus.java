/*
 * Converts professional statuses to and from two integer forms, an id and a display index, both
 * for single values and for whole lists. The list helpers call the single-value lookups on each
 * element, keeping order and duplicates. For every constant the id equals the display index, so
 * the two forms currently give the same result. Each lookup still reads its own field, so changing
 * one number alters only that form.
 */
package com.elvivex.partner.types;

import java.util.ArrayList;

public enum TProfessionalStatus {
    NA(-1, "", -1), ANY(0, "Any", 0), STUDENT(1, "Student", 1), WORKING(2, "Working", 2), UNEMPLOYED(3, "Unemployed", 3), RETIRED(4, "Retired", 4);

    public int id;
    public String translationKey;
    public int indexDisplay;

    TProfessionalStatus(int id, String translationKey, int indexDisplay) {
        this.id = id;
        this.translationKey = translationKey;
        this.indexDisplay = indexDisplay;
    }

    /**
     * Takes a plain int, so the list helper below unboxes each element. An id of -1, or any id
     * above 4, gives NA.
     */
    public static TProfessionalStatus getTypeFromId(int id) {
        if (TProfessionalStatus.ANY.id == id) {
            return TProfessionalStatus.ANY;
        }

        if (TProfessionalStatus.STUDENT.id == id) {
            return TProfessionalStatus.STUDENT;
        }

        if (TProfessionalStatus.WORKING.id == id) {
            return TProfessionalStatus.WORKING;
        }

        if (TProfessionalStatus.UNEMPLOYED.id == id) {
            return UNEMPLOYED;
        }

        if (TProfessionalStatus.RETIRED.id == id) {
            return TProfessionalStatus.RETIRED;
        }

        return TProfessionalStatus.NA;
    }

    public static TProfessionalStatus getTypeFromIndexDisplay(int displayIndex) {
        if (ANY.indexDisplay == displayIndex) {
            return ANY;
        }

        if (STUDENT.indexDisplay == displayIndex) {
            return STUDENT;
        }

        if (WORKING.indexDisplay == displayIndex) {
            return WORKING;
        }

        if (UNEMPLOYED.indexDisplay == displayIndex) {
            return UNEMPLOYED;
        }

        if (RETIRED.indexDisplay == displayIndex) {
            return RETIRED;
        }

        return TProfessionalStatus.NA;
    }

    /**
     * Null or empty input gives an empty list. For example, [1, 4] gives [STUDENT, RETIRED], and
     * an unknown 7 adds NA. A null element throws when it is unboxed for getTypeFromId.
     */
    public static ArrayList<TProfessionalStatus> getTypesFromIds(ArrayList<Integer> professionalStatusIds) {
        ArrayList<TProfessionalStatus> typesArray = new ArrayList<>();
        if (professionalStatusIds != null && professionalStatusIds.size() > 0) {
            for (Integer status : professionalStatusIds) {
                typesArray.add(getTypeFromId(status));
            }
        }
        return typesArray;
    }

    public static ArrayList<TProfessionalStatus> getTypesFromIndexDisplays(ArrayList<Integer> professionalStatusIndexDisplays) {
        // Here null means ANY rather than an empty list, unlike getTypesFromIds. The double-brace
        // form returns an anonymous ArrayList subclass holding that one entry.
        if (professionalStatusIndexDisplays == null) {
            return new ArrayList<TProfessionalStatus>() {{
                add(TProfessionalStatus.ANY);
            }};
        }

        ArrayList<TProfessionalStatus> typesArray = new ArrayList<>();

        if (professionalStatusIndexDisplays.size() > 0) {
            for (Integer statusIndexDisplay : professionalStatusIndexDisplays) {
                typesArray.add(getTypeFromIndexDisplay(statusIndexDisplay));
            }
        }

        return typesArray;
    }

    /**
     * Unlike getIndexDisplaysFromTypes, a null list is not checked here, so it throws on size().
     * NA contributes -1.
     */
    public static ArrayList<Integer> getIdsFromTypes(ArrayList<TProfessionalStatus> professionalStatuses) {
        ArrayList<Integer> idsArray = new ArrayList<>();

        if (professionalStatuses.size() > 0) {
            for (TProfessionalStatus status : professionalStatuses) {
                idsArray.add(status.id);
            }
        }

        return idsArray;
    }

    /**
     * Null or empty input gives an empty list. [ANY] gives [0], which getTypesFromIndexDisplays
     * maps back to [ANY].
     */
    public static ArrayList<Integer> getIndexDisplaysFromTypes(ArrayList<TProfessionalStatus> professionalStatuses) {
        ArrayList<Integer> idsArray = new ArrayList<>();

        if (professionalStatuses != null && professionalStatuses.size() > 0) {
            for (TProfessionalStatus status : professionalStatuses) {
                idsArray.add(status.indexDisplay);
            }
        }

        return idsArray;
    }
}
