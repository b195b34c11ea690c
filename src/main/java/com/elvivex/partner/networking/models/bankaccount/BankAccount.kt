/*
 * Gson model for a bank account; when JSON omits a field, the defaults -1, empty IBAN and inactive
 * apply.
 */
package com.elvivex.partner.networking.models.bankaccount

import com.google.gson.annotations.SerializedName

open class BankAccount(
        @SerializedName("id")
        val id: Int = -1,

        @SerializedName("iban")
        val iban: String = "",

        @SerializedName("active")
        val active: Boolean = false
)
