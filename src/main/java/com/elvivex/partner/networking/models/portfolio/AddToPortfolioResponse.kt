/*
 * Add-to-portfolio response, parsed with Reservation's expiry and rented fields.
 */
package com.elvivex.partner.networking.models.portfolio

import com.elvivex.partner.networking.models.listings.Reservation

class AddToPortfolioResponse : Reservation()
