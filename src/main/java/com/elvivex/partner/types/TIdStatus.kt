package com.elvivex.partner.types

/**
 * The user's "id_confirmed" status code.
 */
enum class TIdStatus(val statusId: Int) {
    CONFIRMED(2)
}
