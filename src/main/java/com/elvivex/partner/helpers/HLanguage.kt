/*
 * Supplies the fixed default language code "ro" through a getter.
 */
package com.elvivex.partner.helpers

object HLanguage {
    val defaultLanguage: String
        get() = "ro"
}
