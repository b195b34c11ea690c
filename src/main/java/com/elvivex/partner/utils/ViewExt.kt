/*
 * Click listener that ignores repeat clicks within 500 ms, keeping the last click time in the
 * view's tag.
 */
package com.elvivex.partner.utils

import android.os.SystemClock
import android.view.View

fun View.setOnSafeClickListener(handler: View.() -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            // A tag that is not a Long blocks the handler entirely, so the view's tag must not
            // carry other data.
            if (v?.tag == null || v!!.tag is Long?) {

                if (SystemClock.elapsedRealtime() - (v?.tag as Long? ?: 0L) >= 500L) {
                    handler()
                    v?.tag = SystemClock.elapsedRealtime()
                }
            }
        }
    })
}
