/*
 * Deserializes ListingDetails with a fresh default Gson and ignores the context and type
 * arguments, so no other adapters registered on the calling Gson apply to its fields.
 */
package com.elvivex.partner.networking;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.elvivex.partner.networking.models.listings.ListingDetails;

import java.lang.reflect.Type;

public class ListingDetailsDeserializer implements JsonDeserializer<ListingDetails> {
  @Override
  public ListingDetails deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    Gson gson = new Gson();
    // Using the context to deserialize ListingDetails would call this same registered adapter
    // again, so a separate Gson is used instead.
    return gson.fromJson(json, ListingDetails.class);
  }
}
