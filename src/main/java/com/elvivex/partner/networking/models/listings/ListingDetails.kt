/*
 * Holds one listing's details as Gson reads them from JSON, with each field bound to its key by
 * @SerializedName. Raw fields stay nullable, and getters and computed properties turn null into
 * defaults: 0, false, empty lists or strings, or the NO and NA ids of TGuarantor, TSublet and
 * TGuest. Callers can therefore read most values without null checks. Because the class is
 * Serializable, Java serialization of it also writes the Document and Report objects it holds.
 */
package com.elvivex.partner.networking.models.listings

import android.net.Uri

import com.google.gson.annotations.SerializedName
import com.elvivex.partner.types.TGuarantor
import com.elvivex.partner.types.TGuest
import com.elvivex.partner.types.TSublet

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

@Suppress("unused")
class ListingDetails: Serializable {
    @SerializedName("published_at") var publishedAt: String? = null
    @SerializedName("expires_at") var expiresAt: String? = null

    @SerializedName("quality_lister") var ownerRelationship: String? = null

    @SerializedName("status") var status: Int? = null
    @SerializedName("availability") var availability: Int? = null
    @SerializedName("moderation_message") var moderationMessage: String? = null

    /**
     * Read-only in Kotlin, so only deserialization fills it, and it defaults to false; read it
     * through hasRented().
     */
    @SerializedName("has_rented") private val hasRented: Boolean = false
    @SerializedName("description") var description: String? = null

    /**
     * Gson writes fields directly, so this getter simply returns the stored flag, with false when
     * the key is absent.
     */
    @SerializedName("favorite") var isFavorite: Boolean = false
        get() = field

    @SerializedName("sections_errors") private var sectionsErrors: ArrayList<Int>? = null
    @SerializedName("sections_messages_errors") var sectionsMessagesErrors: HashMap<String, String>? = null
        get() = field ?: HashMap()
    /**
     * These stay nullable so hasScores can tell a missing score from a real one; getWalkScore and
     * getTransitScore map null to 0.
     */
    @SerializedName("walkscore") var rawWalkScore: Int? = null
    @SerializedName("transitscore") var rawTransitScore: Int? = null
    @SerializedName("walkscore_description") var rawWalkScoreDescription: String? = null
    @SerializedName("transitscore_description") var rawTransitScoreDescription: String? = null
    @SerializedName("map_picture_url") var mapScreenshotUrl: String? = null

    @SerializedName("building_facilities") private var building_facilities: ArrayList<Long>? = null
    @SerializedName("property_facilities") private var property_features: ArrayList<Long>? = null

    // building properties
    @SerializedName("building") var building: String? = null
    @SerializedName("building_type") var buildingType: Int? = null
    @SerializedName("construction_type") var constructionType: Int? = null
    @SerializedName("floor") var floor: Int? = null
    @SerializedName("total_floors") var totalFloors: Int? = null
    @SerializedName("year") var year: Int? = null

    // apartment properties
    @SerializedName("apartment") var apartment: String? = null
    @SerializedName("entrance") var entrance: String? = null
    @SerializedName("interfon") private var interfon: String? = null
    @SerializedName("balconies") var balconies: Int? = null
    @SerializedName("apartment_type") var apartmentType: Int? = null
    /**
     * Primitive Float: a JSON null leaves 0.0f in place, because Gson skips null for primitive
     * fields.
     */
    @SerializedName("outdoor_surface") var outdoorSurface: Float = 0.0f
    @SerializedName("parking") var parking: Int? = null
    @SerializedName("furnishing") var furnishing: Int? = null
    @SerializedName("partitioning") var partitioning: Int? = null

    // financial terms
    @SerializedName("rent_until_date") var rentUntilDate: String? = null
    @SerializedName("rent_upfront") var rentUpfront: Int? = null
    @SerializedName("deposit_pricing") var deposit: Int? = null
    /**
     * Primitive Int, so it reads 0 when the key is missing or null, unlike the nullable price
     * fields around it.
     */
    @SerializedName("parking_price") var parkingPrice: Int = 0
    @SerializedName("utilities_included") private var utilities_included: Boolean? = null
    @SerializedName("notice_period") var noticePeriod: Int? = null

    @SerializedName("validation_option") var finalValidationMethod: Int? = null
    @SerializedName("rules_neighbours") var rulesNeighbours: Int? = null
    @SerializedName("rules_pets") var rulesPets: Int? = null
    @SerializedName("rules_smoking") var rulesSmoking: Int? = null
    @SerializedName("rules_id") var rulesId: Int? = null
    @SerializedName("rules_guarantor") private var rules_guarantor: Int? = null
    @SerializedName("rules_sublet") private var rules_sublet: Int? = null
    @SerializedName("rules_redecoration") var rulesRedecoration: Int? = null
    @SerializedName("rules_application_files") var rulesApplicationFiles: ArrayList<Int>? = null
    /**
     * The getter never returns null despite the Int? type; a missing rules_guest_type reads as
     * TGuest.NA.id.
     */
    @SerializedName("rules_guest_type") var preferencesGuestType: Int? = null
        get() = field ?: TGuest.NA.id

    @SerializedName("preferences_gender") var preferencesGender: ArrayList<Int>? = null
    @SerializedName("preferences_age_range") var preferencesAgeRange: ArrayList<Int>? = null
    @SerializedName("preferences_professional_status") var preferencesProfessionalStatus: ArrayList<Int>? = null

    // documents
    @SerializedName("documents") var documents: ArrayList<Document>? = null

    @SerializedName("count_visits") private var count_visits: Int? = null
    /**
     * Non-null counters keep 0 when absent; the private nullable counters below are read through
     * getters that map null to 0.
     */
    @SerializedName("count_request_visits") var countRequestVisits: Int = 0
    @SerializedName("count_deal_requests") private var count_deal_requests: Int? = null
    @SerializedName("count_rent_offers") var countRentOffers: Int = 0
    @SerializedName("count_favorites") private var count_favorites: Int? = null
    @SerializedName("walk_time") var walkTimeSec: Int? = null
    @SerializedName("car_time") var carTimeSec: Int? = null
    @SerializedName("public_transport_time") var publicTransportTimeSec: Int? = null
    @SerializedName("count_tenants") var countTenants: Int = 0

    @SerializedName("report")
    var report: Report? = null

    @SerializedName("created_at") var createdAt: String? = null
    // a missing or null value reads and stores as false
    @SerializedName("viewing_schedule_weekdays") var isViewingScheduleWeekdays: Boolean? = null
        get() = field ?: false
        set(value) {
            // Gson sets the field by reflection and bypasses this setter, so a JSON null can still
            // be stored; the getter then covers it.
            field = value ?: false
        }
    @SerializedName("viewing_schedule_weekends") var isViewingScheduleWeekends: Boolean? = null
        get() = field ?: false
        set(value) {
            field = value ?: false
        }

    @SerializedName("count_history_visits") var countHistoryVisits: Int = 0
    @SerializedName("listing_url") var shareUrl: String? = null
    @SerializedName("unlocked_by_count") var unlockedBy: Int? = null
    @SerializedName("count_views") private var count_views: Int? = null
    @SerializedName("viewed_by_count") var viewedBy: Int? = null

    /**
     * Never null: a missing deposit_pricing reads as 0.
     */
    val safeDeposit: Int
        get() = deposit ?: 0

    /**
     * True when the server lists any section error or sends a non-empty moderation message. For
     * example, an empty error list with moderationMessage "x" gives true, while an empty list with
     * a null message gives false.
     */
    fun hasSectionErrors(): Boolean {
        sectionsErrors?.let { if (it.size > 0) return true }
        moderationMessage?.let { if (it.isNotEmpty()) return true }
        return false
    }

    fun getCountViews(): Int {
        return count_views?:0
    }

    fun getCountVisits(): Int {
        return count_visits?: 0
    }

    /**
     * Returns the stored list when present, else a new empty list that is not stored back.
     */
    val applicationFiles: ArrayList<Int>
    get() {
        return rulesApplicationFiles?: ArrayList<Int>()
    }

    /**
     * Unlike the other accessors this keeps null, so "unknown" stays distinct from false.
     */
    fun areUtilitiesIncluded(): Boolean? {
        return utilities_included
    }

    fun getCountDealRequests(): Int {
        return count_deal_requests?: 0
    }

    fun getCountFavorites(): Int {
        return count_favorites?: 0
    }

    /**
     * Returns the URL of the first document flagged isHousePlan, parsed with Uri.parse. It returns
     * null when documents is null or empty, or when no document is flagged.
     */
    val housePlanUri: Uri?
    get() {
        var result: Uri? = null
        if ((documents == null) || (documents!!.size == 0)) {
            return result
        } else {
            for (current: Document in documents!!) {
                if (current.isHousePlan) {
                    result = Uri.parse(current.url)
                    break
                }
            }
        }
        return result
    }

    val propertyFeatures: ArrayList<Long>
    get() {
        return property_features?: ArrayList<Long>()
    }

    val safeRentUpfront: Int
    get() {
        return rentUpfront?: 0
    }

    /**
     * A missing rules_guarantor reads as TGuarantor.NO.id, and the sublet rule below falls back to
     * TSublet.NO.id the same way.
     */
    fun getRulesGuarantor(): Int {
        return rules_guarantor?: TGuarantor.NO.id
    }

    fun getRulesSublet(): Int {
        return rules_sublet?: TSublet.NO.id
    }

    fun getBuildingFacilities(): ArrayList<Long> {
        return building_facilities?: ArrayList<Long>()
    }

    fun getSectionsErrors(): ArrayList<Int> {
        return sectionsErrors?: ArrayList<Int>()
    }

    fun hasRented(): Boolean {
        return hasRented
    }

    /**
     * Both scores must be present and positive: walk 50 with transit 0 gives false, and so does
     * walk 50 with transit null.
     */
    fun hasScores(): Boolean = ((rawWalkScore != null) && (rawWalkScore!! > 0)) && ((rawTransitScore != null) && (rawTransitScore!! > 0))

    /**
     * False for both null and an empty string.
     */
    fun hasMapScreenshotUrl(): Boolean = ((mapScreenshotUrl != null) && (mapScreenshotUrl!!.isNotEmpty()))

    fun getTransitScore(): Int {
        return rawTransitScore?: 0
    }

    fun getWalkScore(): Int {
        return rawWalkScore?: 0
    }

    /**
     * The description getters return an empty string instead of null, so text views can show them
     * directly.
     */
    fun getTransitScoreDescription(): String {
        return rawTransitScoreDescription?: ""
    }

    fun getWalkScoreDescription(): String {
        return rawWalkScoreDescription?: ""
    }
}
