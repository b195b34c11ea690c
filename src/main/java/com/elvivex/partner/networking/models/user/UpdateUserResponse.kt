/*
 * User-update response, parsed into the same fields as User.
 */
package com.elvivex.partner.networking.models.user

import com.elvivex.partner.networking.models.auth.user.User

class UpdateUserResponse : User()
