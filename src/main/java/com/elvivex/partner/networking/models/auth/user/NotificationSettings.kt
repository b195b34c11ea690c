/*
 * Holds eight on/off notification flags read from JSON by snake_case keys. Every parameter has a
 * default, so any flag whose key is missing reads as false. Because it is Serializable, a whole
 * instance can be passed between components, for example inside a Bundle.
 */
package com.elvivex.partner.networking.models.auth.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NotificationSettings
    (
    @SerializedName("app_push")
    val appPush: Boolean = false,

    @SerializedName("chat")
    val chat: Boolean = false,

    @SerializedName("email_marketing")
    val emailMarketing: Boolean = false,

    @SerializedName("email_requests")
    val emailRequests: Boolean = false,

    @SerializedName("inapp_marketing")
    val inappMarketing: Boolean = false,

    @SerializedName("search")
    val search: Boolean = false,

    @SerializedName("sms_marketing")
    val smsMarketing: Boolean = false,

    @SerializedName("sms_requests")
    val smsRequests: Boolean = false,
) : Serializable
