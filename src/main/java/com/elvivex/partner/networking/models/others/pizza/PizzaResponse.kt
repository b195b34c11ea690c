package com.elvivex.partner.networking.models.others.pizza

import com.google.gson.annotations.SerializedName

class PizzaResponse {

    /**
     * True if the address is disposable.
     */
    @SerializedName("disposable")
    private var disposable: Boolean = false

    /**
     * True if the address can receive emails.
     */
    @SerializedName("mx")
    private var mx: Boolean = false

    /**
     * True only when mx is true and disposable false; missing fields stay false, so invalid.
     */
    fun isValid(): Boolean {
        return mx && !disposable
    }

}
