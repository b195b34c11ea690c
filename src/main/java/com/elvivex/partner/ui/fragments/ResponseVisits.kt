/*
 * Parcelable holder for optional dates. fromBundle reads it under "dates" and returns an empty
 * instance when the bundle or entry is missing.
 */
package com.elvivex.partner.ui.fragments

import android.os.Bundle
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.util.ArrayList
import java.util.Date

@Parcelize
class ResponseVisits(
    var dates: ArrayList<Date>? = null
) : Parcelable {

    companion object {
        fun fromBundle(bundle: Bundle?): ResponseVisits {
            val d = bundle?.getParcelable<ResponseVisits?>("dates")
            return d ?: ResponseVisits()
        }
    }
}
