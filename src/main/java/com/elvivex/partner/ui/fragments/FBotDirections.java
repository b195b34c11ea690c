/*
 * Builds navigation directions for two actions; each carries only an action id and no arguments.
 */
package com.elvivex.partner.ui.fragments;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvivex.partner.R;

public class FBotDirections {
    private FBotDirections() {
    }
    @NonNull
    @CheckResult
    public static NavDirections actionTrainingWelcome() {
        // Returns a new object on each call; CheckResult flags callers that drop it without
        // navigating.
        return new ActionOnlyNavDirections(R.id.action_training_welcome);
    }
    @NonNull
    @CheckResult
    public static NavDirections actionBotToPdfviewer() {
        return new ActionOnlyNavDirections(R.id.action_bot_to_pdfviewer);
    }
}
