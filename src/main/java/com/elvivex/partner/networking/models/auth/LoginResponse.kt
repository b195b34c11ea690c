/*
 * Carries the login reply's "api_token" value, which stays null when the key is absent.
 */
package com.elvivex.partner.networking.models.auth

import com.google.gson.annotations.SerializedName

class LoginResponse(
    @SerializedName("api_token")
    val apiToken: String? = null,
)
