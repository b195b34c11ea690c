/*
 * Phone number stored as a prefix and a number.
 */
package com.elvivex.partner.networking.models.auth.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Phone(
    @SerializedName("number")
    val number: String = "",

    @SerializedName("prefix")
    val prefix: String = ""
): Serializable {

    override fun toString(): String {
        // No separator: prefix "+44" and number "7700" give "+447700".
        return "$prefix$number"
    }
}
