/*
 * Drives splash startup: it loads the stored user, initializes the country variant, and then
 * either opens the country chooser or starts collecting configs into a LiveData. Two derived
 * LiveData turn each configs value into an update flag and a retry flag, so they emit only after
 * the configs flow has emitted. A separate call collects the user profile flow into its own
 * LiveData. The config-derived streams stay empty until initConfigs runs with a variant already
 * set.
 */
package com.elvivex.partner.ui.activities

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvivex.partner.global.repositories.SSOT
import com.elvivex.partner.global.repositories.UserSSOT
import com.elvivex.partner.helpers.HVariant
import com.elvivex.partner.networking.models.auth.UserProfileResponse
import com.elvivex.partner.networking.models.configs.ConfigsResponse
import com.elvivex.partner.networking.wrappers.DataWrapper
import com.elvivex.partner.networking.wrappers.TStatus
import com.elvivex.partner.ui.activities.variant.ACountryVariant
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ASplashViewModel(val state: SavedStateHandle) : ViewModel() {

    private val _configsLiveData: MutableLiveData<DataWrapper<ConfigsResponse>> =
        MutableLiveData()
    private val _shouldUpdateLiveData: LiveData<Boolean> =
        _configsLiveData.map { configs -> _mapShouldUpdate(configs) }
    /**
     * True only for ERROR, so a LOADING or SUCCESS emission clears any earlier retry flag.
     */
    private val _shouldRetryLiveData: LiveData<Boolean> =
        _configsLiveData.map { configs -> _mapShouldRetry(configs) }

    private val _getUserProfileLiveData: MutableLiveData<DataWrapper<UserProfileResponse>> = MutableLiveData()
    val getUserProfileLiveData: LiveData<DataWrapper<UserProfileResponse>> = _getUserProfileLiveData

    fun shouldUpdate(): LiveData<Boolean> {
        return _shouldUpdateLiveData
    }

    fun shouldRetry(): LiveData<Boolean> {
        return _shouldRetryLiveData
    }

    fun configLiveData(): LiveData<DataWrapper<ConfigsResponse>> {
        return _configsLiveData
    }

    fun initConfigs(applicationContext: Context) {
        showChoosersIfRequired(applicationContext)
    }


    fun showChoosersIfRequired(context: Context) {
        //first priority - load user
        UserSSOT.load(context)

        //second priority - load variant
        HVariant.initializeIfPossible()
        // Without a variant the configs are never fetched, so the config-derived LiveData get no
        // value on this path.
        if (HVariant.isCountryVariantSet()) {
            //we already have variant
            System.out.println("BUBU :: variant - variant set -- checking app version")
            //now check for app versions
            viewModelScope.launch {
                val configs = SSOT.configsSSOT.initConfigs()
                // Each emitted wrapper replaces the LiveData value; a repeated call launches
                // another collector alongside the first.
                configs.collect { config -> _configsLiveData.value = config }
            }
        } else {
            System.out.println("BUBU :: variant - variant NOT set -- showing country chooser")
            //we need to show country flavor chooser
            ACountryVariant.openActivity(context, Bundle())
        }
    }

    private fun _mapShouldUpdate(configs: DataWrapper<ConfigsResponse>): Boolean {
        // LOADING returns before data is read, so only non-loading emissions can report an update.
        if (configs.status == TStatus.LOADING) return false
        return configs.data?.shouldUpdate ?: false // if should update is not present in configs then default will be false
    }

    private fun _mapShouldRetry(configs: DataWrapper<ConfigsResponse>): Boolean {
        return configs.status == TStatus.ERROR
    }

    fun callUpdateUser() {
        viewModelScope.launch {
            // Each call starts a new collector inside viewModelScope, which is cancelled when the
            // ViewModel is cleared.
            val userS = SSOT.authSSOT.userProfile()
            userS.collect {extras ->
                _getUserProfileLiveData.value = extras}
        }
    }

}
