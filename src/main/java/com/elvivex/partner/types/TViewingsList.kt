/*
 * Turns a nullable id into the requests or confirmed viewings list, or into NA.
 */
package com.elvivex.partner.types

enum class TViewingsList(var id: Int) {
    NA(-1),
    REQUESTS(1),
    CONFIRMED(2);

    companion object {
        fun getTypeFromId(id: Int?): TViewingsList {
            // Null, -1 and any id besides 1 or 2 all give NA.
            if (id == null) return NA
            if (id == NA.id) return NA
            if (id == REQUESTS.id) return REQUESTS
            return if (id == CONFIRMED.id) CONFIRMED else NA
        }
    }
}
