package com.elvivex.partner.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments, failing when none were set.
 */
internal class FBotNavArgs(val fragment: Fragment) {

    operator fun invoke() : Bundle {
        val result = fragment.arguments
        // Fails with the fragment's name rather than handing null to callers.
        return result ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
