/*
 * Models a property listing that Gson fills from JSON by each field's SerializedName key. Nested
 * room lists hold the media: getAllPictures flattens them into one ordered path list, and
 * mainImage searches them for a room's main image. Distance formatting and getSettings look up
 * per-city settings by cityId from SettingsSSOT. fullAddress joins the address with the building,
 * entrance, floor and apartment labels taken from listingDetails. The class is Serializable, so
 * instances can be stored or passed whole.
 */
package com.elvivex.partner.networking.models.listings

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.elvivex.partner.global.repositories.SettingsSSOT
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.networking.models.auth.user.User
import com.elvivex.partner.networking.models.configs.Settings
import com.elvivex.partner.types.TPropertyStatus
import com.elvivex.partner.utils.ListUtils
import java.io.Serializable

class Listing : Serializable {

    /**
     * The class has an implicit no-argument constructor, so when a key is missing from the JSON
     * the initializer default stays, and -1 marks the value as absent.
     */
    @SerializedName("id")
    val id: Int = -1
    @SerializedName("city_id")
    val cityId: Int = -1
    @SerializedName("neighborhood_id")
    val neighborhoodId: Int = -1
    @SerializedName("address")
    val address: String = ""
    @SerializedName("status")
    private val status: Int = -1
    @SerializedName("pricing")
    var price: Int = 0
    @SerializedName("reservation")
    var reservation: Reservation?=null

    @SerializedName("surface")
    val surface: Float = 0f
    @SerializedName("bathrooms")
    val bathrooms: Int = -1
    @SerializedName("bedrooms")
    val bedrooms: Int = -1

    @SerializedName("favorite")
    var isFavorite: Boolean = false
    @SerializedName("published_at")
    val publishedAt: String?=null
    @SerializedName("fresh")
    val fresh: Boolean = false
    @SerializedName("hot")
    val hot: Boolean = false

    @SerializedName("interest")
    val interest: Int = -1
    @SerializedName("seek")
    val seek: Int = -1

    @SerializedName("match_score")
    val matchScore: Int = -1
    @SerializedName("matching")
    val matching: Int = -1

    @SerializedName("availability")
    val availabiltyInUtc: String = ""

    @SerializedName("rent_duration")
    val rentDuration: Int = -1

    @SerializedName("subways")
    val subwayIds: ArrayList<Int> = ArrayList()

    @SerializedName("latitude")
    val lat: Float = 0F
    @SerializedName("longitude")
    val lng: Float = 0F

    @SerializedName("critical_fields_changed")
    val criticalFieldsChanged: ArrayList<Int> = ArrayList()

    //Pictures and details

    @SerializedName("subway_lines")
    private val subwayLines: String?=null

    /**
     * Without a SerializedName, Gson matches these lists by their Kotlin field names.
     */
    var roomsArray: ArrayList<Room> = ArrayList()
    var bathroomsArray: ArrayList<Room> = ArrayList()
    var kitchensArray: ArrayList<Room> = ArrayList()
    var videosArray: ArrayList<Room> = ArrayList()

    fun hasVideo(): Boolean {
        return videosCount > 0
    }

    val videosCount: Int
    get() {
        return videosArray.size
    }

    //Collects all room pictures with the main image first, optionally preceded by the videos
    fun getAllPictures(includeVideos: Boolean): ArrayList<String> {
        val allPictures: ArrayList<String> = ArrayList()
        for (room: Room in roomsArray) {
            allPictures.addAll(room.allImagePaths)
        }
        for (room: Room in kitchensArray) {
            allPictures.addAll(room.allImagePaths)
        }
        for (room: Room in bathroomsArray) {
            allPictures.addAll(room.allImagePaths)
        }

        //re-arrange pictures for main image
        val mainImage: Image?= this.mainImage
        val mainURL = mainImage?.url
        if (mainURL != null) {
            // Only the first matching path is moved; a main URL that is not in the list is not
            // added.
            val mainURLIndex = allPictures.indexOfFirst {
                return@indexOfFirst it == mainURL
            }
            if (mainURLIndex != -1) {
                allPictures.removeAt(mainURLIndex)
                allPictures.add(0, mainURL)
            }
        }

        // Videos are inserted at index 0, in front of the pictures
        if (includeVideos) {
            // Each video room is inserted at index 0 in turn, so the last video room comes first:
            // video rooms [x] then [y] give [y, x, b, a, c].
            for (room: Room in videosArray) {
                allPictures.addAll(0, room.allImagePaths)
            }
        }

        return allPictures
    }

    /**
     * Searches rooms, then bathrooms, then kitchens, and returns the first main image found, or
     * null if no room has one.
     */
    val mainImage: Image?
    get() {
        var mainImage = getMainImage(roomsArray)
        if (mainImage != null) return mainImage
        mainImage = getMainImage(bathroomsArray)
        if (mainImage != null) return mainImage
        mainImage = getMainImage(kitchensArray)
        return mainImage
    }

    /**
     * A null list gives null; otherwise the result is the main image of the first room that has
     * one.
     */
    private fun getMainImage(array: ArrayList<Room>?):Image? {
        if (array != null) {
            for (room:Room in array) {
                val main = room.main
                if (main != null) return main
            }
        }
        return null
    }

    var imageViewingPosition:Int = 0

    @SerializedName("details")
    var listingDetails: ListingDetails? = null

    @SerializedName("author")
    val author: User = User()

    fun getSettings(): Settings {
        return SettingsSSOT.withCityId(cityId)
    }

    //Calculated props
    val formattedSubwayDistance: String
    get() {
        // Distances below 1000, including the -1 default, are shown as the raw number with the
        // default unit. Larger ones are divided by 1000 and shown with one decimal, so 1500
        // becomes "1.5" followed by the larger measure. String.format uses the default locale for
        // the decimal separator.
        val settings = SettingsSSOT.withCityId(cityId)
        return if (subwayDistance < 1000) "$subwayDistance ${settings.defaultDistanceUnit}"
        else {
            val newValue = subwayDistance / 1000f
            "${String.format("%.1f", newValue)} ${settings.getLargerDistanceMeasure()}"
        }
    }

    @SerializedName("subway_distance")
    val subwayDistance: Int = -1

    fun getSubwayLines(): Array<String> {
        return try {
            // A null value gives an empty array, and "1-3" gives ["1", "3"]. Any exception from
            // the split also falls back to an empty array.
            subwayLines?.split(Regex("-"))?.toTypedArray() ?: emptyArray()

        } catch (e:Exception) {
            emptyArray()
        }
    }

    val statusAsType: TPropertyStatus
    get() { return TPropertyStatus.getTypeFromStatus(this.status) }

    val fullAddress: String
    get() {
        // Without details, the result is the plain address.
        val details = listingDetails ?: return address
        val addressList: ArrayList<String> = ArrayList()
        //First the address
        addressList.add(address)
        //Building
        if (details.building != null) {
            val text = TranslationsSSOT.getValueForKey("Building")
            addressList.add(text + " " + details.building)
        }
        if (details.entrance != null) {
            val text = TranslationsSSOT.getValueForKey("Entrance")
            addressList.add(text + " " + details.entrance)
        }
        if (details.floor != null) {
            val text = TranslationsSSOT.getValueForKey("Floor2")
            // The floor number is turned into a level name by ListUtils, then lowercased in the
            // default locale.
            val floor = ListUtils.getFloorLevelName(details.floor!!).lowercase(java.util.Locale.getDefault())
            addressList.add(text + " " + floor)
        }
        if (details.apartment != null) {
            val text = TranslationsSSOT.getValueForKey("Apartment2")
            addressList.add(text + " " + details.apartment)
        }
        // Parts are joined with ", " in the order address, building, entrance, floor, apartment,
        // and null parts are skipped.
        return TextUtils.join(", ", addressList)
    }
}
