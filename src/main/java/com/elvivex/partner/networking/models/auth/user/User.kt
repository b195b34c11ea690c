/*
 * Models the signed-in account as Gson reads it from JSON, with each field bound to its JSON key
 * by @SerializedName and given a default for keys the payload omits. Nearly every field is private
 * and read through a plain get function. A few computed properties turn stored ids or strings into
 * richer values (status enums, city settings, a date) on every read rather than caching them. The
 * open checks combine the phone, email and id confirmation flags into verified and trusted states
 * that subclasses may redefine.
 */
package com.elvivex.partner.networking.models.auth.user

import com.google.gson.annotations.SerializedName
import com.elvivex.partner.global.repositories.SettingsSSOT
import com.elvivex.partner.helpers.HLanguage
import com.elvivex.partner.networking.models.Range
import com.elvivex.partner.networking.models.configs.Settings
import com.elvivex.partner.types.TIdStatus
import com.elvivex.partner.types.TOnboardingStep
import com.elvivex.partner.types.TUserStatus
import com.elvivex.partner.utils.DateUtils
import java.io.Serializable
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * Gson can build the object through it; a key absent from the JSON then keeps the value given
 * here. Java serialization of a User succeeds only if every nested type held here (Range, Phone,
 * NotificationSettings, ApplicationFile, Review) is serializable as well.
 */
open class User(
    @SerializedName("about_me") private val aboutMe: List<Int> = listOf(),
    @SerializedName("anonim") private val anonim: Boolean = false,
    @SerializedName("application_files") private val applicationFiles: List<ApplicationFile> = listOf(),
    @SerializedName("application_files_count") private val applicationFilesCount: Int = 0,
    @SerializedName("attendance") private val attendance: Int = 0,
    @SerializedName("attendance_total") private val attendanceTotal: Int = 0,
    @SerializedName("availability_for_calls") private val availabilityForCalls: Range = Range(),
    @SerializedName("banned") private val banned: Boolean = false,
    @SerializedName("birthday") val birthday: String = "",
    @SerializedName("budget") private val budget: Range = Range(),
    @SerializedName("call_identity") private val callIdentity: String = "",
    @SerializedName("commute_address") private val commuteAddress: String = "",
    @SerializedName("commute_location") private val commuteLocation: String = "",
    @SerializedName("credit_score") private val creditScore: Int = 0,
    @SerializedName("credits") private val credits: Int = 0,
    @SerializedName("email") val email: String = "",
    @SerializedName("email_confirmed") private val emailConfirmed: Boolean = false,
    @SerializedName("first_name") val firstName: String = "",
    @SerializedName("gender") private val gender: Int = 0,
    @SerializedName("has_lister_profile") private val hasListerProfile: Boolean = false,
    @SerializedName("has_profile") private val hasProfile: Boolean = false,
    @SerializedName("has_tenant_profile") private val hasTenantProfile: Boolean = false,
    @SerializedName("household_income") private val householdIncome: Int = 0,
    @SerializedName("id") private val id: Int = 0,
    @SerializedName("id_card") private val idCard: String = "",
    @SerializedName("id_confirmed") private val idConfirmed: Int = 0,
    @SerializedName("interests") private val interests: List<Int> = listOf(),
    @SerializedName("is_admin") private val isAdmin: Boolean = false,
    @SerializedName("is_manager") private val isManager: Boolean = false,
    @SerializedName("job") private val job: String = "",
    @SerializedName("last_name") val lastName: String = "",
    @SerializedName("rent_duration") private val leasePeriod: Int = 0,
    @SerializedName("city") private val city: Int = 0,
    @SerializedName("moving_date") private val movingDate: String = "",
    @SerializedName("notification_settings") private val notificationSettings: NotificationSettings = NotificationSettings(),
    @SerializedName("guests") private val personsMovingIn: Int = 0,
    @SerializedName("pets") private val pets: Int = 0,
    @SerializedName("phone") private val phone: Phone = Phone(),
    @SerializedName("phone_number") val phoneNumber: String = "",
    @SerializedName("phone_confirmed") private val phoneConfirmed: Boolean = false,
    @SerializedName("photo") val photo: String = "",
    @SerializedName("language") private var language: String = HLanguage.defaultLanguage,
    @SerializedName("preferences_age_range") private val preferencesAgeRange: List<Int> = listOf(),
    @SerializedName("preferences_gender") private val preferencesGender: List<Int> = listOf(),
    @SerializedName("preferences_professional_status") private val preferencesProfessionalStatus: List<Int> = listOf(),
    @SerializedName("priorities") private val priorities: Int = 0,
    @SerializedName("professional_status") private val professionalStatus: Int = 0,
    @SerializedName("rating") val rating: Float? = 0.0f,
    @SerializedName("referral_code") private val referralCode: String = "",
    @SerializedName("response_time") private val responseTime: Double = 0.0,
    @SerializedName("reviews") private val reviews: List<Review> = listOf(),
    @SerializedName("reviews_total") private val reviewsTotal: Int = 0,
    @SerializedName("roles") private val roles: List<String> = listOf(),
    @SerializedName("rules_application_files") private val rulesApplicationFiles: List<Int> = listOf(),
    @SerializedName("rules_guarantor") private val rulesGuarantor: Int = 0,
    @SerializedName("rules_guest_type") private val rulesGuestType: Int = 0,
    @SerializedName("rules_id") private val rulesId: Int = 0,
    @SerializedName("rules_pets") private val rulesPets: Int = 0,
    @SerializedName("rules_redecoration") private val rulesRedecoration: Int = 0,
    @SerializedName("rules_smoking") private val rulesSmoking: Int = 0,
    @SerializedName("rules_sublet") private val rulesSublet: Int = 0,
    @SerializedName("smoking") private val smoking: Int = 0,
    @SerializedName("timezone") private val timezone: String = "",
    @SerializedName("type") private val type: Int = 0,
    @SerializedName("user_country") private val userCountry: String = "",
    @SerializedName("workplace") private val workplace: String = "",
    @SerializedName("status") private val statusType: Int = TUserStatus.NA.id,
    @SerializedName("onboarding_step") val onboardingStepType: Int = TOnboardingStep.NA.id,
    @SerializedName("training_timestamp") private val trainingTimestamp: String? = null,
    @SerializedName("legal_form") val legalForm: Int? = null
) : Serializable {

    // Because these properties are private, Kotlin emits no JVM getters for them, so these
    // hand-written get functions do not clash. Making one of those properties public would produce
    // a duplicate JVM signature with its function, isAdmin and isManager included.
    fun getAboutMe() = aboutMe
    fun getAnonim() = anonim
    fun getApplicationFiles() = applicationFiles
    fun getApplicationFilesCount() = applicationFilesCount
    fun getAttendance() = attendance
    fun getAttendanceTotal() = attendanceTotal
    fun getAvailabilityForCalls() = availabilityForCalls
    fun getBanned() = banned
    fun getBudget() = budget
    fun getCallIdentity() = callIdentity
    fun getCommuteAddress() = commuteAddress
    fun getCommuteLocation() = commuteLocation
    fun getCreditScore() = creditScore
    fun getCredits() = credits
    fun getEmailConfirmed() = emailConfirmed
    fun getGender() = gender
    fun getHasListerProfile() = hasListerProfile
    fun getHasProfile() = hasProfile
    fun getHasTenantProfile() = hasTenantProfile
    fun getHouseholdIncome() = householdIncome
    fun getId() = id
    fun getIdCard() = idCard
    fun getIdConfirmed() = idConfirmed
    fun getInterests() = interests
    fun isAdmin() = isAdmin
    fun isManager() = isManager
    fun getJob() = job
    fun getLeasePeriod() = leasePeriod
    fun getCity() = city
    fun getMovingDate() = movingDate
    fun getNotificationSettings() = notificationSettings
    fun getPersonsMovingIn() = personsMovingIn
    fun getPets() = pets
    fun getPhone() = phone
    fun getPhoneConfirmed() = phoneConfirmed
    // language is the only var in the class, so it is the one field that can change after the
    // object is deserialized.
    fun getLanguage() = language

    // Writes straight to the field with no check, so any string, empty included, is kept and later
    // returned by getLanguage.
    fun setLanguage(language: String) {
        this.language = language
    }

    fun getPreferencesAgeRange() = preferencesAgeRange
    fun getPreferencesGender() = preferencesGender
    fun getPreferencesProfessionalStatus() = preferencesProfessionalStatus
    fun getPriorities() = priorities
    fun getProfessionalStatus() = professionalStatus
    fun getReferralCode() = referralCode
    fun getResponseTime() = responseTime
    fun getReviews() = reviews
    fun getReviewsTotal() = reviewsTotal
    fun getRoles() = roles
    fun getRulesApplicationFiles() = rulesApplicationFiles
    fun getRulesGuarantor() = rulesGuarantor
    fun getRulesGuestType() = rulesGuestType
    fun getRulesId() = rulesId
    fun getRulesPets() = rulesPets
    fun getRulesRedecoration() = rulesRedecoration
    fun getRulesSmoking() = rulesSmoking
    fun getRulesSublet() = rulesSublet
    fun getSmoking() = smoking
    fun getTimezone() = timezone
    fun getType() = type
    fun getUserCountry() = userCountry
    fun getWorkplace() = workplace
    // Derived on each read from the raw status id, which defaults to TUserStatus.NA.id when the
    // key is missing. Mapping of ids that match no entry is left to getTypeFromId.
    val status: TUserStatus get() = TUserStatus.getTypeFromId(this.statusType)
    // Mapped from the public raw onboardingStepType on each read, so the raw id and this enum
    // always agree.
    val onboardingStep: TOnboardingStep get() = TOnboardingStep.getTypeFromId(this.onboardingStepType)
    // Not stored in the object: every read asks SettingsSSOT again for the current city id, so the
    // result follows whatever that repository holds at the time.
    val settings: Settings get() = SettingsSSOT.withCityId(this.city)
    // Null when the JSON had no training_timestamp. Otherwise the string is parsed by
    // DateUtils.utcStringToDate on every read, and a malformed value is handled however that
    // helper handles it.
    val scheduleTrainingDate: Date? get() = trainingTimestamp?.let { DateUtils.utcStringToDate(it) }

    // True only for a present value other than 1: null gives false, 1 gives false, and 2 gives
    // true.
    fun hasLegalForm() = legalForm != null && legalForm != 1

    // Requires both flags; with the defaults (false, false) a user whose JSON lacks them is never
    // verified.
    open fun isUserVerified(): Boolean = this.phoneConfirmed && this.emailConfirmed

    // Short-circuits on the id check first, so isUserVerified runs only when the id is confirmed.
    // Both calls are open methods, so a subclass that overrides either one also changes this
    // result.
    open fun isUserTrusted(): Boolean = this.isIdConfirmed() && this.isUserVerified()

    // Exact integer match against TIdStatus.CONFIRMED.statusId; any other stored value, including
    // the default when the key is absent, yields false unless it equals that id.
    open fun isIdConfirmed(): Boolean = this.idConfirmed == TIdStatus.CONFIRMED.statusId

}
