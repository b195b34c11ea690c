package com.elvivex.partner.ui.dialog

import android.os.Parcelable

import androidx.annotation.DrawableRes

import com.elvivex.partner.R

import kotlinx.parcelize.Parcelize

/**
 * @param reqCode the request code of the dialog so that results can be sent back
 */
@Parcelize
class ConfigDialog(
    val reqCode: String? = null
) : Parcelable {
    var title: String? = null
    var titleKey: String? = null
    var msg: String? = null
    var msgKey: String? = null
    var positiveLabelKey: String? = null
    var negativeLabelKey: String? = null
    var elvivexHead: TElvivexHead? = null
    var cancelable = true
    var dismissOnBtnsClick = true

    /**
     * @return the resource id of the image
     */
    @DrawableRes
    fun elvivexHeaderResId(): Int {
        // Any other value, including null, gives 0, which is never a valid resource id, so there
        // is no header image.
        return when (elvivexHead) {
            TElvivexHead.NORMAL -> R.drawable.ic_elvivex_head_normal
            TElvivexHead.ERROR -> R.drawable.ic_elvivex_head_worried
            TElvivexHead.GREEN_THUMBS_UP -> R.drawable.ic_dialog_accepted
            else -> 0
        }
    }
}
