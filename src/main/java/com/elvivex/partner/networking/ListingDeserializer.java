/*
 * Gson deserializer for Listing. Plain fields are read with a default Gson, and "details" is read
 * through ListingDetailsDeserializer. Each entry of the "images" object is turned into a Room and
 * appended to the rooms, bathrooms, kitchens or videos list, depending on its key.
 */
package com.elvivex.partner.networking;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.elvivex.partner.networking.models.listings.Image;
import com.elvivex.partner.networking.models.listings.Listing;
import com.elvivex.partner.networking.models.listings.ListingDetails;
import com.elvivex.partner.networking.models.listings.Room;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.SortedMap;

public class ListingDeserializer implements JsonDeserializer<Listing> {

  @Override
  public Listing deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    Gson gson = new Gson();

    // A new Gson is used here instead of the context, so deserializing Listing does not re-enter
    // this adapter.
    Listing listing = gson.fromJson(json, Listing.class);

    // The element is re-read as a JsonObject so the nested "details" and "images" members can be
    // handled separately.
    JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
    JsonObject detailsJson = jsonObject.getAsJsonObject("details");
    GsonBuilder gsonBuilderListingDetails = new GsonBuilder();
    gsonBuilderListingDetails.registerTypeAdapter(ListingDetails.class, new ListingDetailsDeserializer());

    // If "details" is absent, detailsJson is null, and Gson returns null for a null element, so
    // the listing gets null details.
    ListingDetails listingDetails = gsonBuilderListingDetails.create().fromJson(detailsJson, ListingDetails.class);
    listing.setListingDetails(listingDetails);

    // images are keyed by section name; each section holds images "1", "2" and an array "3"
    JsonObject imagesJson = jsonObject.getAsJsonObject("images");
    java.lang.reflect.Type type = new TypeToken<SortedMap<String, JsonObject>>(){}.getType();
    // A SortedMap walks its keys in string order, so rooms are appended in that order; for
    // example, "room10" comes before "room2".
    SortedMap<String, JsonObject> imagesMap = gson.fromJson(imagesJson, type);

    if (imagesMap != null) {
      Set<String> keys = imagesMap.keySet();
      for (String key: keys) {
        JsonObject roomImages = imagesMap.get(key);
        // Entry "1" is read for every section, while "2" may be missing (large becomes null) and
        // "3" may be missing (content becomes an empty list).
        Image medium = gson.fromJson(roomImages.getAsJsonObject("1"), Image.class);
        JsonObject largeJson =roomImages.getAsJsonObject("2");
        Image large = largeJson != null ? gson.fromJson(largeJson, Image.class) :null;

        JsonArray contentJson = roomImages.getAsJsonArray("3");
        ArrayList<Image> content;
        if (contentJson != null)  {
          Image[] contentArray = gson.fromJson(contentJson, Image[].class);
          content = new ArrayList<>(Arrays.asList(contentArray));
        } else {
          content = new ArrayList<>();
        }

        Room room = new Room(medium, large, content);
        // The checks run in order: a key starting with "room" wins, the other kinds are matched
        // anywhere in the key, and a key matching none of them is dropped.
        if (key.startsWith("room")) {
          listing.getRoomsArray().add(room);
        } else if (key.contains("bathroom")) {
          listing.getBathroomsArray().add(room);
        } else if (key.contains("kitchen")) {
          listing.getKitchensArray().add(room);
        } else if (key.contains("video")) {
          listing.getVideosArray().add(room);
        }

      }
    }

    return listing;
  }
}
