/*
 * Gives one shared instance of each repository, built on first access through a Kotlin lazy
 * delegate.
 */
package com.elvivex.partner.global.repositories

import com.elvivex.partner.global.repositories.other.PizzaSSOT

/**
 * Single Source of Truth (SSOT)
 */

object SSOT {
    /**
     * The default lazy mode is synchronized, so concurrent first reads still build only one
     * instance.
     */
    val configsSSOT by lazy { ConfigsSSOT() }
    val authSSOT by lazy { AuthSSOT() }
    val pizzaSSOT by lazy { PizzaSSOT() }
    val botSSOT by lazy { BotSSOT() }
    val onboardingSSOT by lazy { OnboardingSSOT() }
    val listingsSSOT by lazy { ListingsSSOT() }
    val portfolioSSOT by lazy { PortfolioSSOT() }
    val viewingsSSOT by lazy { ViewingsSSOT() }
    val profileSSOT by lazy { ProfileSSOT() }
    val locationSSOT by lazy { LocationSSOT() }
}
