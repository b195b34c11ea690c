/*
 * Header variants a dialog config can carry; password validation errors use ERROR.
 */
package com.elvivex.partner.ui.dialog

enum class TElvivexHead {
    NORMAL,
    ERROR,
    GREEN_THUMBS_UP
}
