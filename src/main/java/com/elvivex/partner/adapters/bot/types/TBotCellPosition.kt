/*
 * Maps integer ids to bot cell positions, with NA returned for any id that matches no entry.
 */
package com.elvivex.partner.adapters.bot.types

enum class TBotCellPosition(var id: Int){

    NA(-1),
    TOP(0),
    MIDDLE(1),
    BOTTOM(2);

    companion object {
        /**
         * Scans the entries in declaration order, so getTypeFromId(1) returns MIDDLE and
         * getTypeFromId(5) returns NA.
         */
        fun getTypeFromId(id: Int): TBotCellPosition {
            for (type in values()) {
                if (type.id == id) {
                    return type
                }
            }
            return NA
        }
    }
}
