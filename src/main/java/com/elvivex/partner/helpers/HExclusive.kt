/*
 * Fills the exclusive-time label for a reservation and tints its container according to how far
 * away expiresAt is. The gap between expiresAt and now is taken as an absolute value and inserted
 * into the translated template in place of its first "%@". Under 10 hours it shows hours and
 * minutes on red, under 24 hours the same on yellow, and otherwise whole days on green.
 */
package com.elvivex.partner.helpers

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.elvivex.partner.R
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.networking.models.listings.Reservation
import com.elvivex.partner.ui.customviews.MTextView
import com.elvivex.partner.utils.DateUtils
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object HExclusive {

    fun populateExclusiveTimeView(ctx: Context, reservation: Reservation?, container: View?, tvExclusive: MTextView?) {
        // If expiresAt is missing or cannot be parsed, the method returns early and both views
        // keep their previous state.
        val expiresAt = reservation?.expiresAt ?: return
        val expiryDate = DateUtils.utcStringToDate(expiresAt) ?: return
        val exclusiveString: String = TranslationsSSOT.getValueForKey("RemainingExclusiveTime")
        val milliseconds = expiryDate.time - Date().time
        // Because of abs, an expiry 2 hours in the past shows the same text as one 2 hours ahead.
        val millis = abs(milliseconds)
        val updatedString = when {
            millis < TimeUnit.HOURS.toMillis(10) -> {
                container?.setBackgroundColor(ContextCompat.getColor(ctx, R.color.exclusive_red))
                val hours = millis / (1000 * 60 * 60)
                // Minutes left over after whole hours: 12,300,000 ms gives 205 total minutes and 3
                // hours, so 205 - 180 = 25.
                val minutes = millis / (1000 * 60) - (60 * hours)
                exclusiveString.replaceFirst("%@", "${DateUtils.getNumberWithTwoDigits(hours.toInt())}:${DateUtils.getNumberWithTwoDigits(minutes.toInt())}h")
            }
            millis < TimeUnit.HOURS.toMillis(24) -> {
                container?.setBackgroundColor(ContextCompat.getColor(ctx, R.color.exclusive_yellow))
                val hours = millis / (1000 * 60 * 60)
                val minutes = millis / (1000 * 60) - (60 * hours)
                exclusiveString.replaceFirst("%@", "${DateUtils.getNumberWithTwoDigits(hours.toInt())}:${DateUtils.getNumberWithTwoDigits(minutes.toInt())}h")
            }
            else -> {
                container?.setBackgroundColor(ContextCompat.getColor(ctx, R.color.exclusive_green))
                // toDays truncates, so 30 hours shows as 1 and picks the singular key "Day".
                val days = TimeUnit.MILLISECONDS.toDays(millis)
                val daySting = TranslationsSSOT.getValueForKey(if (days == 1L) "Day" else "Days").lowercase()
                exclusiveString.replaceFirst("%@", "$days $daySting")
            }
        }
        tvExclusive?.text = updatedString
    }
}
