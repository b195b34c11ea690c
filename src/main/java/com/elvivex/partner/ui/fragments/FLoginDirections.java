/*
 * Supplies argument-free navigation directions for three actions, each wrapping a single action id
 * in a new ActionOnlyNavDirections.
 */
package com.elvivex.partner.ui.fragments;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvivex.partner.R;

public class FLoginDirections {
    private FLoginDirections() {
    }
    @NonNull
    @CheckResult
    public static NavDirections actionForgotPass() {
        // The arguments of such directions are an empty Bundle, so the destination receives
        // nothing from them.
        return new ActionOnlyNavDirections(R.id.action_forgot_pass);
    }
    @NonNull
    @CheckResult
    public static NavDirections actionOnboarding() {
        return new ActionOnlyNavDirections(R.id.action_onboarding);
    }
    @NonNull
    @CheckResult
    public static NavDirections actionMain() {
        return new ActionOnlyNavDirections(R.id.action_main);
    }
}
