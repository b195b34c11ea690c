/*
 * Mutable holder for the email and password typed into the login form.
 */
package com.elvivex.partner.ui.fragments.models.login

class LoginFields {
    var email: String = ""
    var password: String = ""
}
