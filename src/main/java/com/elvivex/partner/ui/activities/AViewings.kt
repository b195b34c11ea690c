/*
 * Hosts the nav_viewings navigation graph and relays date choices back to whichever activity
 * started it. Callers put dates into the companion fields before launching, and onCreate copies
 * them into the graph's start arguments together with three intent extras. A fragment result under
 * "fvisits.dates" becomes this activity's result.
 */
package com.elvivex.partner.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.elvivex.partner.R
import com.elvivex.partner.networking.models.VisitsAvailabilities
import com.elvivex.partner.networking.models.viewings.DaysList
import com.elvivex.partner.ui.fragments.ResponseVisits

import java.io.Serializable

class AViewings : ABase() {
    private val _navController: NavController by lazy {
        findNavController(R.id.nav_host_frag)
    }

    companion object {
        /**
         * These static slots outlive any single instance, so onDestroy clears them to keep stale
         * dates from reaching the next launch.
         */
        var pendingDates: VisitsAvailabilities? = null
        var pendingDatesAsDays: DaysList? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_viewings)

        /**
         * Handles Result (to be used by the [android.app.Activity] that started the current one)
         */
        supportFragmentManager.setFragmentResultListener(
            "fvisits.dates", this
        ) { _, bundle ->
            val result = ResponseVisits.fromBundle(bundle)
            // Null or empty dates return early without calling setResult, so the caller gets no
            // new result from this event.
            if (result.dates == null || !result.dates!!.isNotEmpty())
                return@setFragmentResultListener

            val res = Intent()
            res.putExtra("dates", result.dates as Serializable)

            // setResult only stores the result; the caller receives it once this activity
            // finishes.
            val success = Activity.RESULT_OK
            setResult(success, res)
        }

        /**
         * It's even possible to provide input to the NavigationGraph via Bundle
         */
        val b = bundleOf(
            "action" to intent.extras?.getInt("action"),
            "mode" to intent.extras?.getInt("mode"),
            "isSingleSelection" to intent.extras?.getBoolean("isSingleSelection"),
            "dates" to AViewings.pendingDates,
            "datesAsDays" to AViewings.pendingDatesAsDays
        )
        // Missing extras are stored as null in the bundle, so the graph's destinations receive
        // null for action, mode or isSingleSelection.
        _navController.setGraph(R.navigation.nav_viewings, b)
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingDates = null
        pendingDatesAsDays = null
    }
}
