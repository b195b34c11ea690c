/*
 * Data binding adapters that let layout attributes set a text key, an image resource, an input
 * error, an email-validation indicator and a focus listener on the app's custom views.
 */
package com.elvivex.partner.bindingadapters

import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.elvivex.partner.R
import com.elvivex.partner.networking.wrappers.TStatus
import com.elvivex.partner.ui.customviews.MEditText
import com.elvivex.partner.ui.customviews.MTextInput
import com.elvivex.partner.ui.customviews.MTextView

@BindingAdapter("overrideKey")
fun MTextView.setKey(key: String?) {
    // A null key leaves the view's current key unchanged.
    if(key == null) return
    this.setKeyFromBinding(key)
}

@BindingAdapter("imageResId")
fun ImageView.setImageResId(resId: Int?) {
    // A null id is passed on as 0 rather than skipped.
    this.setImageResource(resId ?: 0)
}

@BindingAdapter("error")
fun MTextInput.setError(strOrResId: Any?) {
    // Clearing first makes a null value remove any earlier error.
    this.isErrorEnabled = false
    this.error = null
    if(strOrResId == null) return

    // An Int is read as a string resource id and resolved through the view's context.
    if(strOrResId is Int){
        this.error = this.context.getString(strOrResId)
        this.isErrorEnabled = true
        return
    }

    // Any other non-null value is cast to String, so a different type throws ClassCastException.
    this.error = strOrResId as String
    this.isErrorEnabled = true
}

@BindingAdapter("emailValidatorStatus")
fun MEditText.emailValidatorStatus(status: TStatus?) {
    println("binding adapter")
    // LOADING keeps the previous end icon; a null status changes nothing.
    when(status){
        TStatus.LOADING -> this.showLoadingEmailValidation(true)
        TStatus.SUCCESS -> {
            this.showLoadingEmailValidation(false)
            this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_email_ok, 0)
        }
        TStatus.ERROR -> {
            this.showLoadingEmailValidation(false)
            this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_email_nok, 0)
        }
        else -> {}
    }
}

@BindingAdapter("onFocus")
fun MEditText.bindFocusChange(onFocusChangeListener: View.OnFocusChangeListener?) {
    // A null listener is passed through, which removes any existing focus listener.
    setOnFocusChangeListener(onFocusChangeListener)
}
