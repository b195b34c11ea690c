/*
 * Holds the signed-in user, API token and membership in memory and persists the user and the token
 * in user persistence. load must run first: it restores the user and the token and sets the
 * lateinit default country that userCountryOrDefault reads. Each manage overload replaces part of
 * the state and then calls _save, which rewrites both the user and the token. The onboarding
 * checks derive the next step from the user's status, onboarding step and legal form. logout
 * clears the in-memory user and token and the whole user store.
 */
package com.elvivex.partner.global.repositories

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.elvivex.partner.global.UPersistence
import com.elvivex.partner.helpers.HLanguage
import com.elvivex.partner.networking.models.auth.LoginResponse
import com.elvivex.partner.networking.models.auth.UserProfileResponse
import com.elvivex.partner.networking.models.auth.user.Membership
import com.elvivex.partner.networking.models.auth.user.User
import com.elvivex.partner.networking.models.configs.Settings
import com.elvivex.partner.networking.models.onboarding.BookTrainingResponse
import com.elvivex.partner.networking.models.user.UpdateUserResponse
import com.elvivex.partner.types.TOnboardingStep
import com.elvivex.partner.types.TUserStatus
import com.elvivex.partner.utils.UDebug
import com.elvivex.partner.utils.Utils
import java.util.Locale

object UserSSOT {

    private const val KEY_API_TOKEN = "sso.api_token"
    private const val KEY_USER = "sso.user"

    /**
     * Reading userCountryOrDefault with no user country before load has run throws, because this
     * lateinit field is still unset.
     */
    private lateinit var _defaultUserCountry: String

    var user: User? = null
        private set
    var apiToken: String? = null
    var membership: Membership? = null
        private set

    val isLoggedIn: Boolean
        get() = user != null

    val userLangOrDefault: String
        get() = user?.getLanguage() ?: HLanguage.defaultLanguage

    val userLangOrDefaultAsLocale: Locale
        get() = Locale.forLanguageTag(userLangOrDefault)

    val userCountryOrDefault: String
        get() = user?.getUserCountry() ?: _defaultUserCountry

    val userSpecificSettings: Settings
        get() = user?.settings ?: SettingsSSOT.default

    /**
     * _save also rewrites the stored user with whatever user is currently in memory.
     */
    fun manage(resp: LoginResponse) {
        apiToken = resp.apiToken
        _save()
    }

    fun manage(resp: UserProfileResponse?) {
        if (resp === null) {
            return
        }
        user = resp.user
        // Membership lives only in memory, because _save stores only the user and the token.
        membership = resp.membership
        // The texts follow the user's language from now on.
        TranslationsSSOT.resetCurValues()
        _save()
    }

    fun manage(resp: BookTrainingResponse) {
        user = resp
        _save()
    }

    fun manage(resp: UpdateUserResponse) {
        user = resp
        _save()
    }

    fun load(applicationContext: Context) {
        try {
            val userJson = UPersistence.user.getString(KEY_USER, "")
            // Blank JSON, or JSON that fails to parse as shown in the catch, leaves the user null,
            // so isLoggedIn is false.
            user = if (userJson.isBlank()) {
                null
            } else {
                Gson().fromJson(
                    userJson,
                    User::class.java
                )
            }
        } catch (_: JsonSyntaxException) {
            user = null
        }

        apiToken = UPersistence.user.getString(KEY_API_TOKEN, "")
        // An empty stored token becomes null, so callers see one "no token" state.
        if (apiToken.isNullOrEmpty()) {
            apiToken = null
        }

        _defaultUserCountry = Utils.getCountry(applicationContext)
    }

    fun requiresSomeSortOfOnboarding(): Boolean {
        UDebug.isDebuggable()
        return (user?.status ?: TUserStatus.NA) == TUserStatus.PENDING
    }

    /**
     * True only when the user is PENDING, at step INTERVIEW_FINISHED, and has no legal form yet.
     */
    fun requiresBotOnboarding(): Boolean {
        UDebug.isDebuggable()
        return if ((user?.status ?: TUserStatus.NA) == TUserStatus.PENDING) {
            if ((user?.onboardingStepType ?: 69) == TOnboardingStep.INTERVIEW_FINISHED.id) {
                user?.legalForm === null
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * True for a PENDING user at step PROFILE_DETAILS_SENT, or at INTERVIEW_FINISHED with a legal
     * form set. At INTERVIEW_FINISHED, this check and requiresBotOnboarding never both hold.
     */
    fun requiresTrainingScheduling(): Boolean {
        return if ((user?.status ?: TUserStatus.NA) == TUserStatus.PENDING) {
            if ((user?.onboardingStepType ?: 69) == TOnboardingStep.PROFILE_DETAILS_SENT.id) {
                true
            } else {
                if ((user?.onboardingStepType ?: 69) == TOnboardingStep.INTERVIEW_FINISHED.id) {
                    user?.legalForm !== null
                } else {
                    false
                }
            }
        } else {
            false
        }
    }

    private fun _save() {
        // The user is saved as Gson JSON so that load can read it back into User.
        UPersistence.user.putString(KEY_USER, if (user === null) null else Gson().toJson(user))
        UPersistence.user.putString(KEY_API_TOKEN, apiToken)
    }

    fun logout() {
        user = null
        apiToken = null
        UPersistence.user.clearAll()
    }
}
