/*
 * Empty reply type for a password reset; Gson skips any fields the body carries.
 */
package com.elvivex.partner.networking.models.auth

class ResetPasswordResponse()
