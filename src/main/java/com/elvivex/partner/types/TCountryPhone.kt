/*
 * Holds the phone length and display pattern for each country, chosen by a case-sensitive code
 * lookup: "gb" and "uk" both give UK, and null or any other code, including "RO", gives US.
 */
package com.elvivex.partner.types

/**
 * phoneLength equals the count of non-space characters in pattern; for example "07## ### ###" has
 * 2+2+3+3 = 10.
 */
enum class TCountryPhone(var countryCode: String, var phoneLength: Int, var pattern: String) {
    RO("ro", 10, "07## ### ###"),
    UK("gb", 11, "07### ### ###"),
    US("us", 10, "### ### ####");

    companion object {
        fun getTypeFromCountryCode(countryCode: String?): TCountryPhone {
            return when (countryCode) {
                "ro" -> RO
                "gb" -> UK
                "uk" -> UK
                "us" -> US
                else -> US
            }
        }
    }

}
