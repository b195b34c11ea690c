/*
 * Pairs each slider metric id with a step size; a null or unknown id resolves to NA, whose step of
 * 1 matches FLOOR rather than the 10 used by the other metrics.
 */
package com.elvivex.partner.types

enum class TBotSliderMetris(var id: Int, var step: Int) {
    NA(-1, 1),
    CURRENCY(1,10),
    SURFACE(2, 10),
    DISTANCE(3, 10),
    FLOOR(4, 1);

    companion object {
        fun getTypeFromId(id:Int?): TBotSliderMetris {
            return when (id) {
                CURRENCY.id -> CURRENCY
                SURFACE.id -> SURFACE
                DISTANCE.id -> DISTANCE
                FLOOR.id -> FLOOR
                else -> NA
            }
        }
    }
}
