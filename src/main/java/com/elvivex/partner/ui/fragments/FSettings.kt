/*
 * Builds the settings screen: a version line from a translated template, and a language picker
 * whose Save button sends the pick to FSettingsViewModel.updateUser. _actualLanguage holds the
 * current pick, and updateSaveBtn enables Save only when it differs from the stored language. A
 * handled update response clears cached translations and restarts the app at ASplash so the new
 * language loads.
 */
package com.elvivex.partner.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.elvivex.partner.R
import com.elvivex.partner.databinding.FSettingsBinding
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.global.repositories.UserSSOT
import com.elvivex.partner.types.TElvivexEnv
import com.elvivex.partner.ui.activities.ASplash
import com.elvivex.partner.utils.Utils

import java.util.Calendar
import java.util.Locale

class FSettings : FBase() {

    // region :: VARIABLES

    lateinit var _binding: FSettingsBinding
    private val _viewModel: FSettingsViewModel by viewModels()

    private var _actualLanguage: String = ""

    // endregion

    // region :: LIFECYCLE OVERRIDE FUNCTIONS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.f_settings, container, false)
        _binding.lifecycleOwner = this

        // AppVersion value
        val initialValue = TranslationsSSOT.getValueForKey("AppVersion")
        // Only the first %@ and the first %d are filled, with the version name and the current
        // calendar year in the default locale.
        val value1 = initialValue.replaceFirst("%@".toRegex(), getAppVersionName())
        val c = Calendar.getInstance(Locale.getDefault())
        val out = value1.replaceFirst("%d".toRegex(), c[Calendar.YEAR].toString() + "")
        _binding.aProfileSettingsAppVersion.text = out

        // language select
        _actualLanguage = UserSSOT.userLangOrDefault
        // An empty stored language falls back to the first supported language, which then differs
        // from the stored value, so updateSaveBtn enables Save right away.
        if (_actualLanguage.isEmpty()) _actualLanguage = Utils.getLanguages()[0]
        _binding.language.setData(TranslationsSSOT.getValueForKey("SelectLanguage"))
        _binding.language.setValue(TranslationsSSOT.getValueForKey(_actualLanguage))
        _binding.language.overrideOkButton(TranslationsSSOT.getValueForKey("Save"))
        // The picker reports an index into Utils.getLanguages, which onLanguagePicked maps back to
        // a language entry.
        _binding.language.setOnValuePiked { i, _, _ -> onLanguagePicked(i) }
        _binding.btnSave.setOnClickListener { _viewModel.updateUser(_actualLanguage) }

        // observers
        _viewModel.updateUserCallLiveData.observe(viewLifecycleOwner) {
            // Only a successful update restarts the app, and only once.
            if (!shouldHandleResponse(it) || it.isDataConsumed) return@observe
            // Consuming first stops a redelivered value, for instance after the view is recreated,
            // from restarting the app again.
            it.consumeData()
            // flush translations
            TranslationsSSOT.resetCurValues()
            // restart app and go to splash
            val i = Intent(requireActivity(), ASplash::class.java)
            // CLEAR_TASK with NEW_TASK removes the existing activities, so ASplash starts as the
            // root of a fresh task.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(i)
        }

        updateSaveBtn()

        return _binding.root
    }

    override fun setupToolbar() {
        setToolbarTitleKey("AppSettings")
    }

    // endregion

    // region :: HELPER FUNCTIONS

    private fun getAppVersionName(): String {
        return "2.0.0.50" + TElvivexEnv.getEnv().initial
    }

    private fun onLanguagePicked(position: Int) {
        _actualLanguage = Utils.getLanguages()[position]
        updateSaveBtn()
    }

    private fun updateSaveBtn() {
        // E.g. stored "en" with pick "en" disables Save; any other pick enables it.
        _binding.btnSave.isEnabled = !_actualLanguage.contentEquals(UserSSOT.userLangOrDefault)
    }

    // endregion
}
