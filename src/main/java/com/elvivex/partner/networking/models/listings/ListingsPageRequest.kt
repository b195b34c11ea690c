/*
 * Request body serialized as {"listing_ids": [...]}; the id list starts empty and is never null.
 */
package com.elvivex.partner.networking.models.listings

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Suppress("unused")
class ListingsPageRequest {
    @SerializedName("listing_ids")
    var listingIds = ArrayList<Int>()
}
