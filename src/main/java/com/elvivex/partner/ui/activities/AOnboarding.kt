/*
 * Picks where onboarding starts once the layout with the navigation host is shown. If the user
 * needs bot onboarding, the onboarding graph is installed with register-flow arguments. Otherwise,
 * if training scheduling is needed, it moves from the bot screen to the training welcome screen.
 * If neither holds, the host's default graph stays in place.
 */
package com.elvivex.partner.ui.activities

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.elvivex.partner.R
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.global.repositories.UserSSOT
import com.elvivex.partner.ui.fragments.FBotDirections

class AOnboarding : ABase() {

    companion object {
        const val ONBOARDING_REGISTER_FLOW_ID = 144
    }

    //region fields

    private val _navController: NavController by lazy {
        // Lazy, so the lookup runs only after setContentView has put nav_host_frag on screen.
        findNavController(R.id.nav_host_frag)
    }

    //endregion fields

    //region functions

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.a_onboarding)

        // Bot onboarding is checked first, so it wins when both conditions hold.
        if (UserSSOT.requiresBotOnboarding()) {

            val args = bundleOf("flowId" to ONBOARDING_REGISTER_FLOW_ID,
                    "title" to TranslationsSSOT.getValueForKey("AboutYou"))

            _navController.setGraph(
                    R.navigation.nav_onboarding,
                    args)

        } else if (UserSSOT.requiresTrainingScheduling()) {

            // Popping destination_bot inclusively takes the bot screen off the back stack, so back
            // does not return to it.
            val options = NavOptions.Builder()
                    .setPopUpTo(R.id.destination_bot, true)
                    .build()

            val action = FBotDirections.actionTrainingWelcome()

            _navController.navigate(action, options)
        }
    }

    //endregion functions
}
