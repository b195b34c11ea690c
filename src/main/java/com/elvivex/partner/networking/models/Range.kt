/*
 * Holds a min and a max as strings, each empty by default, and is Serializable so it can be passed
 * as a whole.
 */
package com.elvivex.partner.networking.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Range(
    @SerializedName("max")
    val max: String = "",
    @SerializedName("min")
    val min: String = ""
) : Serializable
