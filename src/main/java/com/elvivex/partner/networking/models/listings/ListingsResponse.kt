/*
 * A named list of Listing objects. Because the subclass fixes ArrayList's type argument,
 * deserialization can target it for a JSON array. Each override only calls super, so it behaves
 * exactly like ArrayList<Listing>.
 */
package com.elvivex.partner.networking.models.listings

import java.util.ArrayList

class ListingsResponse: ArrayList<Listing>() {

    override fun contains(element: Listing): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: Listing): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Listing): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: Listing): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): Listing {
        return super.removeAt(index)
    }
}
