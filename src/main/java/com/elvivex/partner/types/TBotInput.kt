/*
 * Lists the kinds of answer input a bot step can ask for, each tied to a numeric id, and resolves
 * an id back to its constant.
 */
package com.elvivex.partner.types

enum class TBotInput(var id: Int) {
    NA(-1),
    NO_ANSWER(1),
    MULTI_SELECTION(2),
    SINGLE_SELECTION(3),
    CALENDAR(4),
    PICKER(5),
    ADDRESS_INPUT(6),
    SLIDER(7),
    INPUT(8),
    DOCUMENT_UPLOAD(9),
    ONE_IMAGE_UPLOAD(10),
    CITY_PICKER(11),
    NEIGHBOURHOOD_PICKER(12),
    INCOME_PICKER(13),
    PERSONALITIES(14),
    ACTIVITIES(15),
    RENT_BUDGET_PICKER(16),
    CREDIT_SCORE(17),
    IMAGES_UPLOAD(18);

    companion object {
        /**
         * Matches the id against each constant's id; the order of branches doesn't matter because
         * the ids are distinct. Null, -1 or any id outside 1 to 18 returns NA, so
         * getTypeFromId(13) gives INCOME_PICKER and getTypeFromId(null) gives NA.
         */
        fun getTypeFromId(id:Int?): TBotInput {
            return when (id) {
                NO_ANSWER.id -> NO_ANSWER
                MULTI_SELECTION.id -> MULTI_SELECTION
                SINGLE_SELECTION.id -> SINGLE_SELECTION
                CALENDAR.id -> CALENDAR
                PICKER.id -> PICKER
                CITY_PICKER.id -> CITY_PICKER
                INCOME_PICKER.id -> INCOME_PICKER
                PERSONALITIES.id -> PERSONALITIES
                ACTIVITIES.id -> ACTIVITIES
                CREDIT_SCORE.id -> CREDIT_SCORE
                NEIGHBOURHOOD_PICKER.id -> NEIGHBOURHOOD_PICKER
                ADDRESS_INPUT.id -> ADDRESS_INPUT
                SLIDER.id -> SLIDER
                RENT_BUDGET_PICKER.id -> RENT_BUDGET_PICKER
                INPUT.id -> INPUT
                DOCUMENT_UPLOAD.id -> DOCUMENT_UPLOAD
                ONE_IMAGE_UPLOAD.id -> ONE_IMAGE_UPLOAD
                IMAGES_UPLOAD.id -> IMAGES_UPLOAD
                else -> NA
            }
        }
    }
}
