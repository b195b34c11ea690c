package com.elvivex.partner.ui.customviews

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputLayout

/**
 * Input layout around an MEditText. The field's translated hint moves up here when the field is
 * added, and the "error" binding adapter shows its messages.
 */
class MTextInput : TextInputLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )
}
