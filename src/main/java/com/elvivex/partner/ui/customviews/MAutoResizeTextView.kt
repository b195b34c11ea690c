/*
 * Shows a translated label in an auto-fitting text view. The constructors that take an attribute
 * set read a translation key from the MWidget attributes, look up its text in TranslationsSSOT,
 * and apply the shared font and the MTextView all-caps flag. setKeyFromBinding can replace the key
 * later, and the bold helpers swap FontManager typefaces after creation. In the layout editor the
 * raw key is shown instead of the looked-up text, and the key check and font setup are skipped.
 */
package com.elvivex.partner.ui.customviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import com.elvivex.partner.R
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.helpers.FontManager
import me.grantland.widget.AutofitTextView

class MAutoResizeTextView : AutofitTextView {

    /**
     * Starts as the NO_KEY sentinel and stays so only when no tkey attribute was found, which
     * _init rejects outside edit mode.
     */
    private var key: String? = NO_KEY

    /**
     * Does not run _init, so no key is read, checked or shown, and the typeface stays as the
     * parent set it.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        _init(attrs)
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        _init(attrs)
    }


    /**
     * Follows the same rules as _init, except that a missing key is not rejected here.
     */
    fun setKeyFromBinding(key: String?) {
        this.key = key
        if (key != KEY_IGNORE) {
            if (isInEditMode) {
                setText(key)
            } else {
                setText(TranslationsSSOT.getValueForKey(key))
            }
        }
    }

    fun setIsBold(isBold: Boolean) {
        if (isBold) {
            setTypeface(FontManager.montserratBold, Typeface.NORMAL)
        } else {
            // Keeps the current style on the plain typeface, so an italic view stays italic;
            // NORMAL is used when no typeface is set yet.
            setTypeface(FontManager.montserrat, typeface?.style ?: Typeface.NORMAL)
        }
    }

    fun setSemiBold(isSemibold: Boolean) {
        if (isSemibold) {
            setTypeface(FontManager.montserratSemiBold, Typeface.NORMAL)
        } else {
            setTypeface(FontManager.montserrat, Typeface.NORMAL)
        }
    }

    fun switchBoldAndNormalStyle(isBold: Boolean) {
        if (isBold) {
            setTypeface(FontManager.montserratBold, Typeface.NORMAL)
        } else {
            setTypeface(FontManager.montserrat, Typeface.NORMAL)
        }
        invalidate()
    }

    private fun _init(attrs: AttributeSet?) {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.MWidget, 0, 0)
        try {
            // index 2 of MWidget holds the translation key
            if (attr.getString(R.styleable.MWidget_tkey) != null) {
                key = attr.getString(R.styleable.MWidget_tkey)
            }
        } finally {
            attr.recycle()
        }
        // In edit mode a missing key is not fatal: key is still NO_KEY, so the next block displays
        // the sentinel text itself.
        if (key == NO_KEY && !isInEditMode) {
            throw RuntimeException("You forgot to add the key")
        }
        if (key != KEY_IGNORE) {
            if (isInEditMode) {
                setText(key)
            } else {
                setText(TranslationsSSOT.getValueForKey(key))
            }
        }
        if (!isInEditMode) {
            setFont(this)
        }

        // caps content based on the MTextView styleable attribute
        val textViewAttr = context.obtainStyledAttributes(attrs, R.styleable.MTextView, 0, 0)
        val allCaps: Boolean
        try {
            allCaps = textViewAttr.getBoolean(R.styleable.MTextView_mtextview_isAllCaps, false)
        } finally {
            textViewAttr.recycle()
        }

        isAllCaps = allCaps
    }

    companion object {
        const val NO_KEY = "#no key#"
        const val KEY_IGNORE = "ignore"

        /**
         * Maps the current style onto FontManager faces. No typeface, or style BOLD, gives
         * montserratBold with NORMAL; any other style is kept. For example, BOLD_ITALIC (3) is not
         * equal to BOLD, so it ends as montserrat with style 3.
         */
        fun setFont(tv: TextView?) {
            if (tv == null) return
            if (tv.typeface != null) {
                if (tv.typeface.style == Typeface.BOLD) {
                    tv.setTypeface(FontManager.montserratBold, Typeface.NORMAL)
                } else {
                    tv.setTypeface(FontManager.montserrat, tv.typeface.style)
                }
            } else {
                tv.setTypeface(FontManager.montserratBold, Typeface.NORMAL)
            }
        }
    }


}
