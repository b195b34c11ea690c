/*
 * Lists follow-up actions keyed by numeric id and resolves an id to its constant, returning NA for
 * null or unknown ids such as 9.
 */
package com.elvivex.partner.types

enum class TBotUploadAction(var id: Int) {

    NA(-1),
    DO_NOTHIN(0),
    FLOW(1),
    GO_TO_REGISTER(2),
    GO_TO_HOME(3),
    OPEN_SECTION_ABOUT_RENT(4),
    SUSPEND_LISTING(5),
    CANCEL_DEAL_AUTOMATICALLY(6),
    OPEN_GOOGLE_PLAY(7),
    RELOAD_SEARCH(8);

    /**
     * Compares a raw id to this constant's id without resolving it first, so NA.isOfType(-1) and
     * DO_NOTHIN.isOfType(0) are both true.
     */
    fun isOfType(action: Int): Boolean {
        return this.id == action;
    }

    companion object {
        fun getTypeFromId(id: Int?): TBotUploadAction {
            return when (id) {
                DO_NOTHIN.id -> DO_NOTHIN
                FLOW.id -> FLOW
                GO_TO_REGISTER.id -> GO_TO_REGISTER
                GO_TO_HOME.id -> GO_TO_HOME
                OPEN_SECTION_ABOUT_RENT.id -> OPEN_SECTION_ABOUT_RENT
                SUSPEND_LISTING.id -> SUSPEND_LISTING
                CANCEL_DEAL_AUTOMATICALLY.id -> CANCEL_DEAL_AUTOMATICALLY
                OPEN_GOOGLE_PLAY.id -> OPEN_GOOGLE_PLAY
                RELOAD_SEARCH.id -> RELOAD_SEARCH
                else -> NA
            }
        }
    }

}
