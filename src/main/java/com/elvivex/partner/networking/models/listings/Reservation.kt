/*
 * Serializable Gson model for a reservation's expiry text and rented flag; both have defaults, so
 * subclasses can call it with no arguments.
 */
package com.elvivex.partner.networking.models.listings

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class Reservation(@SerializedName("expires_at") val expiresAt: String = "",
                       @SerializedName("rented") val rented: Boolean = false) : Serializable
