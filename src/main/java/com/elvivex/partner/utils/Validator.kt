/*
 * Stateless field checks that each return a Boolean for email, password length, name, phone,
 * description word count and a 13-digit numeric code. Phone length comes from TCountryPhone by
 * country code, and word counting is delegated to UString.
 */
package com.elvivex.partner.utils

import android.util.Patterns
import com.elvivex.partner.types.TCountryPhone

object Validator {


    fun isEmailValid(email: String?): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isPasswordValid(password: String): Boolean {
        return password.length >= 6
    }


    fun isNameValid(name: String): Boolean{
        return name.count() > 0;
    }

    fun isPhoneValid(phone: String, countryCode:String?): Boolean {
        val phoneLengthLocal = TCountryPhone.getTypeFromCountryCode(countryCode).phoneLength
        val phoneLocal = phone.replace("\\s+".toRegex(), "")
        // Whitespace is stripped first, then the length must match the country's exactly.
        if(phoneLocal.length == phoneLengthLocal)
            return true

        return false
    }

    fun isProjectDescriptionValid(text:String?, minWordsRequired:Int): Boolean {
        val words = UString.getWordsCount(text)
        return words >= minWordsRequired
    }

    fun isValidCNP(cnp: String): Boolean {
        if (cnp.length != 13) return false
        // The 13th digit is the check value; the first twelve digits are multiplied by the fixed
        // weights and summed modulo 11.
        val key = cnp.substring(12).toInt()
        val weights = intArrayOf(2, 7, 9, 1, 4, 6, 3, 5, 8, 2, 7, 9)
        var control = 0
        var i = 0
        while (i < cnp.length - 1) {
            control += cnp.substring(i, i + 1).toInt() * weights[i]
            i += 1
        }
        control %= 11
        // A remainder of 10 requires check digit 1; otherwise the check digit must equal the
        // remainder.
        return if (control == 10 && key != 1) false else !(control < 10 && key != control)
    }
}
