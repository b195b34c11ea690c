/*
 * Text view whose text is looked up by a translation key, set from XML or through data binding,
 * and whose font is mapped onto the Montserrat fonts from FontManager. _init reads the key and
 * applies the translated text. It then swaps the typeface according to its current style and
 * finally sets all-caps from its own attribute. The companion's setFont restyles any TextView the
 * same way, and the public setters switch between regular, semibold and bold at runtime.
 */
package com.elvivex.partner.ui.customviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.elvivex.partner.R
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.helpers.FontManager

class MTextView : AppCompatTextView {

    companion object {
        const val NO_KEY = "#no key#"
        const val KEY_IGNORE = "ignore"

        /**
         * A bold style becomes montserratBold with NORMAL style. Any other style, e.g. ITALIC,
         * keeps that style on the regular font, and a missing typeface defaults to bold.
         * BOLD_ITALIC is not equal to BOLD, so it takes the regular-font branch.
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

    private var key: String? = NO_KEY

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        _init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        _init(attrs)
    }

    /**
     * !!! ONLY FOR DATABINDING !!!
     */
    fun setKeyFromBinding(key: String?) {
        // The key is always stored, but the text changes only when the key is not "ignore". In the
        // layout editor the key itself is shown.
        this.key = key
        if (key != KEY_IGNORE) {
            text = when {
                isInEditMode -> key
                else -> TranslationsSSOT.getValueForKey(key)
            }
        }
    }

    /**
     * @param isBold true makes the font bold, false makes the font non-bold
     */
    fun setIsBold(isBold: Boolean) {
        when {
            isBold -> {
                setTypeface(FontManager.montserratBold, Typeface.NORMAL)
            }
            else -> {
                // Keeps the current style, e.g. italic, and only swaps the font family.
                setTypeface(
                    FontManager.montserrat,
                    if (typeface == null) Typeface.NORMAL else typeface.style
                )
            }
        }
    }

    fun setSemiBold(isSemibold: Boolean) {
        when {
            isSemibold -> {
                setTypeface(FontManager.montserratSemiBold, Typeface.NORMAL)
            }
            else -> {
                setTypeface(
                    FontManager.montserrat,
                    Typeface.NORMAL
                )
            }
        }
    }

    fun switchBoldAndNormalStyle(isBold: Boolean) {
        when {
            isBold -> {
                setTypeface(FontManager.montserratBold, Typeface.NORMAL)
            }
            else -> {
                setTypeface(FontManager.montserrat, Typeface.NORMAL)
            }
        }
        invalidate()
    }

    private fun _init(attrs: AttributeSet?) {

        var a =
            context.obtainStyledAttributes(attrs, R.styleable.MWidget, 0, 0)
        try {
            if (a.getString(R.styleable.MWidget_tkey) != null) key =
                a.getString(R.styleable.MWidget_tkey)
        } finally {
            a.recycle()
        }
        // Unlike MLongButton, a missing key is tolerated in the layout editor, where the
        // placeholder key becomes the text.
        if (key.equals(NO_KEY) && !isInEditMode) {
            throw RuntimeException("You forgot to add the key")
        }
        if (!key.equals(KEY_IGNORE)) {
            text = when {
                isInEditMode -> key
                else -> TranslationsSSOT.getValueForKey(key)
            }
        }
        if (!isInEditMode) setFont(this)

        a =
            context.obtainStyledAttributes(attrs, R.styleable.MTextView, 0, 0)
        var isAllCaps = false
        try {
            isAllCaps = a.getBoolean(R.styleable.MTextView_mtextview_isAllCaps, false)
        } finally {
            a.recycle()
        }
        // Called even when the attribute is absent, so all-caps defaults to off.
        setAllCaps(isAllCaps)
    }


}
