/*
 * User preferences holding only a language value, null when absent.
 */
package com.elvivex.partner.networking.models.auth.user

import com.google.gson.annotations.SerializedName

class Preferences(
    @SerializedName("language")
    val language: String?,
)
