/*
 * Holds app-wide configuration that Gson fills from JSON through the SerializedName keys, and adds
 * helpers that turn some raw fields into display values. Many limits arrive as strings, and only
 * two of them, alwaysAvailableMin and alwaysAvailableMax, are parsed here, each with its own
 * fallback. The distance unit is mapped to an area label, a larger distance label and a metric
 * flag, and the currency code becomes a symbol through CurrencyUtils. Facility lists become
 * FacilityItems on first request and are cached in transient fields on this instance, so each
 * newly deserialized Settings starts with no cache.
 */
package com.elvivex.partner.networking.models.configs

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.elvivex.partner.networking.models.listings.FacilityItems
import com.elvivex.partner.utils.CurrencyUtils
import java.util.Locale

/**
 * Every constructor parameter has a default, so Kotlin also emits a parameterless constructor that
 * Gson can call; keys missing from the JSON then keep these defaults, which are empty strings,
 * empty lists, 0, 0.0f or -1.
 */
class Settings(
    @SerializedName("alwaysAvailableMax")
    val alwaysAvailableMax: String = "",
    @SerializedName("alwaysAvailableMin")
    val alwaysAvailableMin: String = "",
    @SerializedName("apartmentTypes")
    val apartmentTypes: ArrayList<String> = arrayListOf(),
    @SerializedName("bathroomTypes")
    val bathroomTypes: ArrayList<String> = arrayListOf(),
    @SerializedName("bill_number")
    val billNumber: String = "",
    @SerializedName("buildingFacilities")
    val buildingFacilities: ArrayList<String> = arrayListOf(),
    @SerializedName("buildingFacilitiesDynamic")
    val buildingFacilitiesDynamic: ArrayList<String> = arrayListOf(),
    @SerializedName("buildingTypes")
    val buildingTypes: ArrayList<String> = arrayListOf(),
    @SerializedName("builtMaxYear")
    val builtMaxYear: String = "",
    @SerializedName("builtMaxYearDynamic")
    val builtMaxYearDynamic: String = "",
    @SerializedName("builtMinYear")
    val builtMinYear: String = "",
    @SerializedName("builtMinYearDynamic")
    val builtMinYearDynamic: String = "",
    @SerializedName("constructionTypes")
    val constructionTypes: ArrayList<String> = arrayListOf(),
    @SerializedName("contract_number")
    val contractNumber: String = "",
    @SerializedName("creditScore")
    val creditScore: ArrayList<String> = arrayListOf(),
    @SerializedName("creditsBatchPrice")
    val creditsBatchPrice: String = "",
    @SerializedName("creditsBatchSize")
    val creditsBatchSize: String = "",
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("defaultCityId")
    val defaultCityId: Int = -1,
    @SerializedName("defaultDistanceUnit")
    val defaultDistanceUnit: String = "",
    @SerializedName("facebookPermissions")
    val facebookPermissions: ArrayList<String> = arrayListOf(),
    @SerializedName("feedback_scoring")
    val feedbackScoring: ArrayList<String> = arrayListOf(),
    @SerializedName("filterTypes")
    val filterTypes: ArrayList<String> = arrayListOf(),
    @SerializedName("floorMaxLevel")
    val floorMaxLevel: Int = 0,
    @SerializedName("floorMaxLevelDynamic")
    val floorMaxLevelDynamic: Int = 0,
    @SerializedName("floorMinLevel")
    val floorMinLevel: Int = 0,
    @SerializedName("floorMinLevelDynamic")
    val floorMinLevelDynamic: Int = 0,
    @SerializedName("hotRequestsFavorites")
    val hotRequestsFavorites: String = "",
    @SerializedName("hotRequestsMatch")
    val hotRequestsMatch: String = "",
    @SerializedName("hotRequestsViews")
    val hotRequestsViews: String = "",
    @SerializedName("income")
    val income: ArrayList<String> = arrayListOf(),
    @SerializedName("leadCreditsPrice")
    val leadCreditsPrice: String = "",
    @SerializedName("listingDuration")
    val listingDuration: Int = -1,
    @SerializedName("listingPrice")
    val listingPrice: String = "",
    @SerializedName("matchesExpireHours")
    val matchesExpireHours: String = "",
    @SerializedName("minVersionAndroid")
    val minVersionAndroid: Int = -1,
    @SerializedName("minVersionIOS")
    val minVersionIOS: String = "",
    @SerializedName("outdoorSurfaceMax")
    val outdoorSurfaceMax: String = "",
    @SerializedName("outdoorSurfaceMaxDynamic")
    val outdoorSurfaceMaxDynamic: String = "",
    @SerializedName("outdoorSurfaceMin")
    val outdoorSurfaceMin: String = "",
    @SerializedName("outdoorSurfaceMinDynamic")
    val outdoorSurfaceMinDynamic: String = "",
    @SerializedName("propertyFacilities")
    val propertyFacilities: ArrayList<String> = arrayListOf(),
    @SerializedName("propertyFacilitiesDynamic")
    val propertyFacilitiesDynamic: List<String> = arrayListOf(),
    @SerializedName("propertyTypes")
    val propertyTypes: ArrayList<String> = arrayListOf(),
    @SerializedName("rentApplicationDuration")
    val rentApplicationDuration: Int = -1,
    @SerializedName("rentListerFee")
    val rentListerFee: Float = 0.0f,
    @SerializedName("rentMaxPrice")
    val rentMaxPrice: Int = 0,
    @SerializedName("rentMaxPriceDynamic")
    val rentMaxPriceDynamic: String = "",
    @SerializedName("rentElvivexListerFee")
    val rentElvivexListerFee: Float = 0.0f,
    @SerializedName("rentElvivexTenantFee")
    val rentElvivexTenantFee: Float = 0.0f,
    @SerializedName("rentMinPrice")
    val rentMinPrice: Int = 0,
    @SerializedName("rentMinPriceDynamic")
    val rentMinPriceDynamic: Int = 0,
    @SerializedName("rentOfferDuration")
    val rentOfferDuration: String = "",
    @SerializedName("rentRefundFull")
    val rentRefundFull: Int = -1,
    @SerializedName("rentRefundPartial")
    val rentRefundPartial: Int = -1,
    @SerializedName("rentTenantFee")
    val rentTenantFee: Float = 0.0f,
    @SerializedName("reportedListingBan")
    val reportedListingBan: String = "",
    @SerializedName("reportedUserBan")
    val reportedUserBan: String = "",
    @SerializedName("reserveDuration")
    val reserveDuration: Int = -1,
    @SerializedName("reserveFeePercent")
    val reserveFeePercent: Float = 0.0f,
    @SerializedName("roomTypes")
    val roomTypes: ArrayList<String> = arrayListOf(),
    @SerializedName("showAgeRange")
    val showAgeRange: String = "",
    @SerializedName("showApplicationFiles")
    val showApplicationFiles: String = "",
    @SerializedName("showCallValidation")
    val showCallValidation: String = "",
    @SerializedName("showCreditScore")
    val showCreditScore: String = "",
    @SerializedName("showCredits")
    val showCredits: String = "",
    @SerializedName("showGender")
    val showGender: String = "",
    @SerializedName("showGuarantor")
    val showGuarantor: String = "",
    @SerializedName("showNearbySchools")
    val showNearbySchools: String = "",
    @SerializedName("showNearbyTransportation")
    val showNearbyTransportation: String = "",
    @SerializedName("showOtherRentCosts")
    val showOtherRentCosts: String = "",
    @SerializedName("showProfessionalStatus")
    val showProfessionalStatus: String = "",
    @SerializedName("showRedecoration")
    val showRedecoration: String = "",
    @SerializedName("showReviewAlways")
    val showReviewAlways: String = "",
    @SerializedName("showReviewChat")
    val showReviewChat: String = "",
    @SerializedName("showReviewFavorite")
    val showReviewFavorite: String = "",
    @SerializedName("showReviewMatchRequest")
    val showReviewMatchRequest: String = "",
    @SerializedName("showReviewNone")
    val showReviewNone: String = "",
    @SerializedName("showReviewRentApplication")
    val showReviewRentApplication: String = "",
    @SerializedName("showReviewViewing")
    val showReviewViewing: String = "",
    @SerializedName("showSublet")
    val showSublet: String = "",
    @SerializedName("smsVisits")
    val smsVisits: String = "",
    @SerializedName("surfaceMax")
    val surfaceMax: Int = 0,
    @SerializedName("surfaceMaxDynamic")
    val surfaceMaxDynamic: Int = 0,
    @SerializedName("surfaceMin")
    val surfaceMin: Int = 0,
    @SerializedName("surfaceMinDynamic")
    val surfaceMinDynamic: Int = 0,
    @SerializedName("transactionFeeFixed")
    val transactionFeeFixed: Float = 0.0f,
    @SerializedName("transactionFeePercent")
    val transactionFeePercent: Float = 0.0f,
    @SerializedName("viewingExpireHours")
    val viewingExpireHours: String = "",
    @SerializedName("viewingLockTime")
    val viewingLockTime: String = "",
    @SerializedName("trainingSchedulePhone")
    val trainingSchedulePhone: String = ""
){
    // Marked transient so Gson neither writes nor reads the cache; null means not built yet, and
    // the getters below also rebuild when the cached value has size 0.
    @Transient private var propertyFacilitiesHash: FacilityItems? = null
    @Transient private var buildingFacilitiesHash: FacilityItems? = null

    // Not cached, so CurrencyUtils resolves the symbol from the currency code on every call.
    fun getCurrencySymbol(): String = CurrencyUtils.getSymbolForCurrency(currency)

    // Returns an empty string when no unit is set; any other non-empty unit that is not "m", such
    // as "feet" or "km", is reported as square feet.
    fun getSquaredDistanceUnit(): String {
        if (defaultDistanceUnit.isNotEmpty()) {
            // Lowercasing lets "M" match as square meters too, whereas isMetricSystem and
            // getLargerDistanceMeasure compare the unit exactly.
            val unitLower = defaultDistanceUnit.lowercase(Locale.getDefault())
            return if (unitLower == "m") UNIT_SQUARE_METERS else UNIT_SQUARE_FEET
        }
        return ""
    }

    // Parses the string field and falls back to 8 when toInt throws, for example on "", "8.5" or "
    // 9" with a leading space.
    fun getAlwaysAvailableMinAsInt(): Int {
        var response = 8
        try {
            response = alwaysAvailableMin.toInt()
        } catch (ignored: Exception) {}

        return response
    }

    // Same parsing as the minimum but with a fallback of 20, so an unparsable maximum like
    // "twenty" yields 20.
    fun getAlwaysAvailableMaxAsInt(): Int {
        var response = 20
        try {
            response = alwaysAvailableMax.toInt()
        } catch (ignored: Exception) {}

        return response
    }

    // Exact, case-sensitive match: "m" gives "km", "feet" gives "mi", and anything else, including
    // "" or "ft", falls back to "km".
    fun getLargerDistanceMeasure(): String {
        return if (defaultDistanceUnit == "m") {
            "km"
        } else if (defaultDistanceUnit == "feet") {
            "mi"
        } else {
            "km"
        }
    }

    // Lazily builds the facility items and rebuilds them while the cache is empty
    fun getPropertyFacilities(ctx: Context): FacilityItems {
        // Because a size of 0 also triggers a rebuild, an empty propertyFacilities list makes
        // convertFromSettings run again on every call.
        if (propertyFacilitiesHash == null || propertyFacilitiesHash!!.size == 0) {
            // Conversion uses the Context passed to this call; later calls that hit the cache
            // ignore their Context argument.
            propertyFacilitiesHash = FacilityItems.convertFromSettings(ctx, propertyFacilities)
        }

        return propertyFacilitiesHash!!
    }

    // Mirrors getPropertyFacilities for building facilities, but accepts a nullable Context and
    // hands it to convertFromSettings unchanged.
    fun getBuildingFacilities(ctx: Context?): FacilityItems {
        // An empty buildingFacilities list leaves the cache at size 0, so the conversion repeats
        // on each call.
        if (buildingFacilitiesHash == null || buildingFacilitiesHash!!.size == 0) {
            buildingFacilitiesHash = FacilityItems.convertFromSettings(ctx, buildingFacilities)
        }

        return buildingFacilitiesHash!!
    }

    // An empty unit counts as metric, matching the "km" fallback above, although
    // getSquaredDistanceUnit returns an empty label in that case; "M" is not metric here because
    // the comparison is case-sensitive.
    fun isMetricSystem(): Boolean = defaultDistanceUnit.isEmpty() || defaultDistanceUnit == "m"

    // Area labels returned by getSquaredDistanceUnit; they are private, so callers get them only
    // through that method.
    companion object{
        private const val UNIT_SQUARE_FEET = "sq ft"
        private const val UNIT_SQUARE_METERS = "m²"
    }
}
