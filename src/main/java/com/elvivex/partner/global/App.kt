/*
 * Application subclass whose onCreate sets up fonts, persistence, foreground tracking, image
 * resolution and the Places SDK once per process, before any activity starts.
 */
package com.elvivex.partner.global

import android.app.Application
import android.content.Context

import com.google.android.libraries.places.api.Places
import com.elvivex.partner.R
import com.elvivex.partner.helpers.FontManager
import com.elvivex.partner.helpers.HImageLoading
import com.elvivex.partner.managers.Foreground

class App : Application() {

    override fun onCreate() {
        super.onCreate()

        FontManager.init(this)
        UPersistence.init(this)
        Foreground.init(this)
        HImageLoading.initDeviceResolution(this)
        // The Places API key is read from a string resource.
        Places.initialize(this, getString(R.string.google_api_key))
    }
}
