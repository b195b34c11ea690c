/*
 * Empty response type with no fields to parse.
 */
package com.elvivex.partner.networking.models.pushnotif

class PushNotifResponse
