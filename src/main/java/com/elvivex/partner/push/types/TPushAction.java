/*
 * Maps integer push action ids to constants, with NA as the fallback for any id getTypeFromId does
 * not match.
 */
package com.elvivex.partner.push.types;

public enum TPushAction {
    NA(-1),
    OPEN_LISTING(3),
    OPEN_VISIT_REQUESTS(4),
    OPEN_VISITS_CONFIRMED(5),
    CUSTOM_OPEN_PORTFOLIO_LIST(81);

    public int id;

    TPushAction(int newId) {
        id = newId;
    }

    /**
     * Compares the id against each listed constant's id in turn, so 81 returns
     * CUSTOM_OPEN_PORTFOLIO_LIST and 7 returns NA.
     */
    public static TPushAction getTypeFromId(int id) {
        if (id == OPEN_VISIT_REQUESTS.id) return OPEN_VISIT_REQUESTS;
        else if (id == OPEN_VISITS_CONFIRMED.id) return OPEN_VISITS_CONFIRMED;
        else if (id == CUSTOM_OPEN_PORTFOLIO_LIST.id) return CUSTOM_OPEN_PORTFOLIO_LIST;
        else return NA;
    }
}
