/*
 * List of Visit values used directly as a response body; the overrides only forward to ArrayList
 * and keep its behaviour.
 */
package com.elvivex.partner.networking.models.viewings

import java.util.ArrayList

class ViewingsResponse : ArrayList<Visit>() {
    override val size: Int get() = super.size
    override fun contains(element: Visit): Boolean = super.contains(element)
    override fun indexOf(element: Visit): Int = super.indexOf(element)
    override fun lastIndexOf(element: Visit): Int = super.lastIndexOf(element)
    override fun remove(element: Visit): Boolean = super.remove(element)
    override fun removeAt(index: Int): Visit = super.removeAt(index)

}
