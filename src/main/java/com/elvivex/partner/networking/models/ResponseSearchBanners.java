/*
 * A banner search response is simply a list of Banner items.
 */
package com.elvivex.partner.networking.models;

import java.util.ArrayList;

public class ResponseSearchBanners extends ArrayList<Banner> {

    public ResponseSearchBanners() {
    }

}
