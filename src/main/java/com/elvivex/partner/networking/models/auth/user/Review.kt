/*
 * Serializable review whose author is a nested User, which falls back to an empty User() when the
 * key is missing. createdAt keeps the raw JSON string, not a parsed date.
 */
package com.elvivex.partner.networking.models.auth.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Review(
    @SerializedName("author")
    val author: User = User(),

    @SerializedName("created_at")
    val createdAt: String = "",

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("review")
    val review: String = "",

    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("user_country")
    val userCountry: String = "",
): Serializable
