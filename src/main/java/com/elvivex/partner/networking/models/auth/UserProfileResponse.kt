/*
 * Profile reply holding a membership and a user. Gson fills both fields by reflection despite the
 * private setters, which leave callers read-only access.
 */
package com.elvivex.partner.networking.models.auth

import com.google.gson.annotations.SerializedName
import com.elvivex.partner.networking.models.auth.user.Membership
import com.elvivex.partner.networking.models.auth.user.User

class UserProfileResponse {

    @SerializedName("membership")
    var membership: Membership? = null
        private set

    @SerializedName("user")
    var user: User? = null
        private set

}
