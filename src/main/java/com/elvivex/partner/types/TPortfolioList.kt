/*
 * Turns a nullable id into the rented or not-rented portfolio list, or into NA.
 */
package com.elvivex.partner.types

enum class TPortfolioList(var id: Int) {
    NA(-1),
    RENTED(1),
    NOT_RENTED(2);

    companion object {
        fun getTypeFromId(id: Int?): TPortfolioList {
            // Null, -1 and any id other than 1 or 2 all give NA.
            if (id == null) return NA
            if (id == NA.id) return NA
            if (id == RENTED.id) return RENTED
            return if (id == NOT_RENTED.id) NOT_RENTED else NA
        }
    }
}
