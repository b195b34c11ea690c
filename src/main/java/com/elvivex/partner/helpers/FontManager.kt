/*
 * Loads three Montserrat typefaces from the app assets into global properties. init must run
 * before any of them is read, or the lateinit access throws.
 */
package com.elvivex.partner.helpers

import android.content.Context
import android.graphics.Typeface

object FontManager {

    lateinit var montserrat: Typeface
    lateinit var montserratBold: Typeface
    lateinit var montserratSemiBold: Typeface

    fun init(context: Context) {
        montserrat = Typeface.createFromAsset(context.assets, "fonts/montserrat.ttf")
        montserratBold = Typeface.createFromAsset(context.assets, "fonts/montserrat_bold.ttf")
        montserratSemiBold = Typeface.createFromAsset(context.assets, "fonts/montserrat-semibold.ttf")
    }

}
