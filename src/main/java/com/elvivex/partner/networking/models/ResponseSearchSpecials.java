/*
 * A specials search response is simply a list of Listing items.
 */
package com.elvivex.partner.networking.models;

import com.elvivex.partner.networking.models.listings.Listing;

import java.util.ArrayList;

public class ResponseSearchSpecials extends ArrayList<Listing> {

    public ResponseSearchSpecials() {
    }

}
