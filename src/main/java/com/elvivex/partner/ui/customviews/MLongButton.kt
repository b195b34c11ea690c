/*
 * Material button labelled from a translation key or a string resource and styled with the app's
 * bold font at a fixed size, with an optional left icon. Inflation reads the attributes in init
 * and rejects a missing key. It then records the inflated background and text colour, so
 * setEnabled can restore them after greying the button out. The companion renders any drawable
 * into a bitmap.
 */
package com.elvivex.partner.ui.customviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.elvivex.partner.R
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.helpers.FontManager

class MLongButton : MaterialButton {
    private var textRef = -1
    private var key = NO_KEY
    private var leftIcon: Drawable? = null

    // Background Drawable used to draw when the button is Enabled
    private var bckgndDrawable: Drawable? = null
    private var txtColor = 0

    companion object {
        const val NO_KEY = "#no key#"
        const val KEY_IGNORE = "ignore"

        /**
         * A BitmapDrawable returns its own bitmap. Any other drawable is drawn at its intrinsic
         * size into a new ARGB_8888 bitmap, e.g. a 24x24 vector gives a 24x24 bitmap, and the
         * drawable keeps those bounds afterwards.
         */
        fun drawableToBitmap(drawable: Drawable?): Bitmap {
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }
            val bitmap = Bitmap.createBitmap(
                drawable!!.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
    }

    /**
     * Skips init, so no key is required and no text or font is set. bckgndDrawable also stays
     * null, which leaves setEnabled(true) with nothing to restore.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.MWidget, 0, 0
        )
        try {
            if (a.getString(R.styleable.MWidget_tkey) != null) key =
                a.getString(R.styleable.MWidget_tkey)!!
        } finally {
            a.recycle()
        }
        val b = context.obtainStyledAttributes(
            attrs,
            R.styleable.MLongButton, 0, 0
        )
        try {
            if (b.getResourceId(R.styleable.MLongButton_t_res, -1) != -1) textRef =
                b.getResourceId(R.styleable.MLongButton_t_res, -1)
            if (b.getString(R.styleable.MLongButton_mbutton_lefticonButtonWithIcon) != null) {
                leftIcon = b.getDrawable(R.styleable.MLongButton_mbutton_lefticonButtonWithIcon)
            }
        } finally {
            b.recycle()
        }
        // A missing key fails inflation even in the layout editor. The key "ignore" makes t_res
        // the label source, and without t_res the text from the XML stays.
        if (key == NO_KEY) throw RuntimeException("You forgot to add the key")
        println("BUBU :: textRef :: $textRef")
        if (key != KEY_IGNORE) {
            text = when {
                isInEditMode -> key
                else -> TranslationsSSOT.getValueForKey(key)
            }
        } else if (textRef != -1) {
            text = resources.getString(textRef)
        }
        if (!isInEditMode) {
            setTypeface(FontManager.montserratBold, Typeface.NORMAL)
            isAllCaps = false
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.app_text_normal)
            )
            val params =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            // Captured after the styling above and only outside edit mode, so setEnabled(true)
            // restores the inflated look.
            bckgndDrawable = background
            txtColor = currentTextColor

            // A button disabled at inflation uses pick_role_extra_info_grey, while
            // setEnabled(false) uses elvivex_grey.
            if (!isEnabled) {
                background = null
                setTextColor(ContextCompat.getColor(context, R.color.pick_role_extra_info_grey))
            }
        }
        // Runs after the styling block, so noBold swaps the bold font for the regular one whenever
        // a left icon is set. This block also runs in edit mode.
        leftIcon?.let {
            icon = it
            iconGravity = ICON_GRAVITY_START
            gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            noBold()
            isAllCaps = false
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * Replaces the app_text_normal size set during inflation.
     */
    fun largerText() {
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.app_text_extra_large)
        )
    }

    fun noBold() {
        setTypeface(FontManager.montserrat, Typeface.NORMAL)
    }

    /**
     * Disabling clears the background and greys the text with elvivex_grey. Enabling restores the
     * captured background and colour only when init captured them.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (!enabled) {
            background = null
            setTextColor(ContextCompat.getColor(context, R.color.elvivex_grey))
            invalidate()
        } else if (bckgndDrawable != null) {
            background = bckgndDrawable
            setTextColor(txtColor)
            invalidate()
        }
    }
}
