/*
 * Defines the kinds of bot chat list items by integer id and sorts them into bot-sent and
 * user-sent groups; getTypeFromId turns a stored id back into an entry.
 */
package com.elvivex.partner.adapters.bot.types

enum class TBotListItem(var id: Int){
    NA(-1),

    LARGE_BOT_IMAGE(0),

    BOT_TEXT_MESSAGE(1),
    USER_TEXT_MESSAGE(2),
    USER_MAP_MESSAGE(3),

    /**
     * Ids 4 to 9 belong to no entry, so getTypeFromId(4) falls back to NA.
     */
    INTERACTION(10);

    /**
     * Only BOT_TEXT_MESSAGE counts here; LARGE_BOT_IMAGE, INTERACTION and NA are neither bot nor
     * user types.
     */
    fun isBotType(): Boolean{
        return this == BOT_TEXT_MESSAGE
    }

    fun isUserType(): Boolean{
        return this == USER_TEXT_MESSAGE || this == USER_MAP_MESSAGE
    }

    companion object {
        fun getTypeFromId(id: Int): TBotListItem {
            for (type in values()) {
                if (type.id == id) {
                    return type
                }
            }
            return NA
        }
    }
}
