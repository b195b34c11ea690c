package com.elvivex.partner.ui.fragments.models.login

/**
 * Error messages shown under the login inputs; null shows none. The binding rereads them when
 * the form notifies its validity.
 */
class LoginErrorFields {
    var email: String? = null
    var password: String? = null
}
