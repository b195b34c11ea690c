/*
 * Wraps the default EventBus, so callers register, unregister and post through one object.
 */
package com.elvivex.partner.helpers

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus: the default greenrobot EventBus.
 */
object HBusEvent {

    fun register(subscriber: Any) {
        // The check turns a repeated register into a no-op instead of an EventBus exception.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }
}
