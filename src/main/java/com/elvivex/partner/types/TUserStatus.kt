/*
 * Turns a nullable id into a user status: 1 is pending, 2 is active, 3 is rejected.
 */
package com.elvivex.partner.types

enum class TUserStatus(var id: Int) {
    NA(-1),
    PENDING(1),
    ACTIVE(2),
    REJECTED(3);

    companion object {
        fun getTypeFromId(id: Int?): TUserStatus {
            // Null and every id besides 1, 2 and 3 map to NA.
            if (id == null) return NA
            if (id == PENDING.id) return PENDING
            if (id == ACTIVE.id) return ACTIVE
            return if (id == REJECTED.id) REJECTED else NA
        }
    }
}
