/*
 * Image view that takes the width it is offered and sets its height to keep the drawable's aspect
 * ratio, rounding up. For example, an offered width of 1080 with a 400x300 drawable measures
 * 1080x810. The height spec is ignored, and without a drawable normal measuring applies.
 */
package com.elvivex.partner.ui.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class MatchWidthImageView : AppCompatImageView {
    private var mDrawable: Drawable? = null
    private var mNewW = 0
    private var mNewH = 0

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mDrawable = drawable
        if (mDrawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = Math.ceil(
                (width.toFloat() * mDrawable!!.intrinsicHeight
                        / mDrawable!!.intrinsicWidth).toDouble()
            )
                .toInt()
            setMeasuredDimension(width, height)
        }
    }
}
