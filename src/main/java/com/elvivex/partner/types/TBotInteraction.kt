/*
 * Lists the actions a bot interaction can trigger, each keyed by a numeric id, and resolves an id
 * back to its constant, with NA as the fallback.
 */
package com.elvivex.partner.types

/**
 * NO_ACTION uses 0 and NA uses -1, so an explicit "do nothing" id stays distinct from an
 * unrecognised one; ids run from 0 to 16 and then jump to 100 for SHOW_LARGE_BOT.
 */
enum class TBotInteraction(var id: Int) {
    NA(-1),
    NO_ACTION(0),
    OPEN_FLOW(1),
    OPEN_CONTRACT_TEMPLATE(2),
    OPEN_CLOSED_DEAL(3),
    OPEN_PROFILE_MOVING_PREFERENCES(4),
    OPEN_RATING_SYSTEM(5),
    OPEN_ABOUT_MAINTENANCE(6),
    OPEN_ABOUT_UTILITY_BILLS(7),
    OPEN_CALENDAR(8),
    OPEN_SECTION_WHAT_IS_ELVIVEX_RENT(9),
    OPEN_APPLICATION_FILES(10),
    OPEN_LINK(11),
    OPEN_CLOSED_DEALS(12),
    OPEN_GROUPAMA_INSTRUCTIONS(13),
    OPEN_VERIFY_ID(14),
    OPEN_RECURRENCE_INSTRUCTIONS(15),
    OPEN_ELVIVEX_SELECT(16),
    SHOW_LARGE_BOT(100);

    companion object {
        /**
         * Null, or any id without a branch such as 17 or 99, returns NA; getTypeFromId(100)
         * returns SHOW_LARGE_BOT.
         */
        fun getTypeFromId(id:Int?): TBotInteraction {
            return when (id) {
                NO_ACTION.id -> NO_ACTION
                OPEN_FLOW.id -> OPEN_FLOW
                OPEN_CONTRACT_TEMPLATE.id -> OPEN_CONTRACT_TEMPLATE
                OPEN_CLOSED_DEAL.id -> OPEN_CLOSED_DEAL
                OPEN_PROFILE_MOVING_PREFERENCES.id -> OPEN_PROFILE_MOVING_PREFERENCES
                OPEN_RATING_SYSTEM.id -> OPEN_RATING_SYSTEM
                OPEN_ABOUT_MAINTENANCE.id -> OPEN_ABOUT_MAINTENANCE
                OPEN_ABOUT_UTILITY_BILLS.id -> OPEN_ABOUT_UTILITY_BILLS
                OPEN_CALENDAR.id -> OPEN_CALENDAR
                OPEN_SECTION_WHAT_IS_ELVIVEX_RENT.id -> OPEN_SECTION_WHAT_IS_ELVIVEX_RENT
                OPEN_APPLICATION_FILES.id -> OPEN_APPLICATION_FILES
                OPEN_LINK.id -> OPEN_LINK
                OPEN_CLOSED_DEALS.id -> OPEN_CLOSED_DEALS
                OPEN_GROUPAMA_INSTRUCTIONS.id -> OPEN_GROUPAMA_INSTRUCTIONS
                OPEN_VERIFY_ID.id -> OPEN_VERIFY_ID
                OPEN_RECURRENCE_INSTRUCTIONS.id -> OPEN_RECURRENCE_INSTRUCTIONS
                OPEN_ELVIVEX_SELECT.id -> OPEN_ELVIVEX_SELECT
                SHOW_LARGE_BOT.id -> SHOW_LARGE_BOT
                else -> NA
            }
        }
    }
}
