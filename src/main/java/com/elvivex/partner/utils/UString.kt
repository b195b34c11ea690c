package com.elvivex.partner.utils

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import java.util.Locale

object UString {
    fun fromHtml(html: String?): Spanned {
        if(html == null)
            return SpannedString("")

        // N and above take an explicit mode, and legacy mode matches the older single-argument
        // call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        else
            Html.fromHtml(html)
    }

    /**
     * This method determines the number of words in a string of text.
     *
     * @param text
     * A string with a sequence of words separated by whitespaces, which may start or end with whitespace characters
     * @return
     * int : Returns the number of words that compose the specified text
     */
    fun getWordsCount(text: String?): Int {
        if(text == null)
            return 0

        // Trimming at or below space also strips control characters. An all-blank string returns
        // 0, not 1, since splitting "" yields one empty item. For example, "  a  b " counts 2.
        val trimmed = text.trim { it <= ' ' }
        var count = 0
        if (trimmed.isNotEmpty()) count = trimmed.split("\\s+".toRegex()).toTypedArray().size
        return count
    }

    fun join(list: List<String>?, delim: String?): String {
        val sb = StringBuilder()
        if (list != null && list.isNotEmpty()) {
            var loopDelim: String? = ""
            // The delimiter goes only between items, so ["a","b"] with "," gives "a,b".
            for (s in list) {
                sb.append(loopDelim)
                sb.append(s)
                loopDelim = delim
            }
        }

        return sb.toString()
    }

    fun uppercaseFirstLetter(str:String?):String? {
        var str = str
        if (str == null || str.isEmpty())
            return str

        // This uses the default locale, so results vary with device language, as with the Turkish
        // dotted capital I.
        str = str.substring(0, 1).uppercase(Locale.getDefault()) + str.substring(1)
        return str
    }

}
