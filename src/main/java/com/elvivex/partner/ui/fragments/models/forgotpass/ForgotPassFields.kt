/*
 * Mutable holder for the email typed into the forgot-password form.
 */
package com.elvivex.partner.ui.fragments.models.forgotpass

class ForgotPassFields {
    var email: String = ""
}
