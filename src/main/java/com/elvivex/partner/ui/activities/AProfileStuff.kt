/*
 * Shows one profile-related screen out of a single navigation graph. The screen is picked by an
 * integer screen type that openActivity stores in the intent extras under "screen_type". onCreate
 * reads the type back and makes the matching destination the graph's start. Only then does it hand
 * the graph to the NavController, which opens that destination. Any other value shows a toast and
 * closes the activity without setting a graph.
 */
package com.elvivex.partner.ui.activities

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.elvivex.partner.R
import com.elvivex.partner.databinding.AProfileStuffBinding
import com.elvivex.partner.utils.Utils

class AProfileStuff : ABase() {

    /**
     * These four values are the only screen types onCreate maps to a destination.
     */
    companion object {
        const val SCREEN_PROPERTY_DETAILS = 1
        const val SCREEN_PAYMENT_HISTORY = 2
        const val SCREEN_SETTINGS = 3
        const val SCREEN_PAYMENT_SETTINGS = 4

        /**
         * The key written here must match the one onCreate reads, or every launch falls into the
         * unknown-screen branch.
         */
        fun openActivity(ctx: Context, screenType : Int) {
            Utils.navigateToActivity(ctx, bundleOf("screen_type" to screenType), AProfileStuff::class.java)
        }
    }

    private var _binding : AProfileStuffBinding? = null

    /**
     * Lazy, because the nav host only exists after setContentView. It is first touched just after
     * that in onCreate.
     */
    private val _navController: NavController by lazy {
        findNavController(R.id.nav_host_frag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = AProfileStuffBinding.inflate(layoutInflater)
        setContentView(_binding?.root)

        val inflater = _navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_profile_stuff)

        // A missing intent, missing extras or missing key all give -1, which no constant matches.
        // For example, a screenType of 2 starts the graph at the payment history destination.
        val screenType = intent?.extras?.getInt("screen_type", -1) ?: -1
        when (screenType) {
            SCREEN_PROPERTY_DETAILS -> {
                graph.setStartDestination(R.id.destination_prop_details)
            }
            SCREEN_PAYMENT_HISTORY -> {
                graph.setStartDestination(R.id.destination_payment_history)
            }
            SCREEN_SETTINGS -> {
                graph.setStartDestination(R.id.destination_profile_settings)
            }
            SCREEN_PAYMENT_SETTINGS -> {
                graph.setStartDestination(R.id.destination_payment_settings)
            }
            else -> {
                Toast.makeText(this, "Unknown screen", Toast.LENGTH_LONG).show()
                // The return skips the graph assignment, so the controller never navigates while
                // the activity is finishing.
                finish()
                return
            }
        }

        // Assigning the graph opens its start destination, so this must come after
        // setStartDestination.
        _navController.graph = graph
    }
}
