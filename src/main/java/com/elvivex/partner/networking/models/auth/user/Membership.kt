/*
 * Membership tier with listing fees and an exclusive-listing cap. Since id and name are private,
 * only the two fees and the cap can be read outside the class.
 */
package com.elvivex.partner.networking.models.auth.user

import com.google.gson.annotations.SerializedName

open class Membership(

    @SerializedName("id")
    private val id: Int = -1,

    @SerializedName("name")
    private val name: String = "",

    @SerializedName("listingInitialFee")
    val listingInitialFee: Float = 0f,

    @SerializedName("listingMonthlyFee")
    val listingMonthlyFee: Float = 0f,

    @SerializedName("exclusiveListingMaxNumber")
    val exclusiveListingMaxNumber: Int = 0
)
