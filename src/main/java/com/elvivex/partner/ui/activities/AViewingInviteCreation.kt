/*
 * Collects the details for a viewing invite: the guest's first name, phone number with a country
 * prefix, a listing address and a date and time, and sends them through the view model. Listings
 * are loaded on start and fill the address picker. Asking for a date first requires an address,
 * and the listing's availabilities open a calendar screen whose result becomes the chosen date.
 * Every edit or pick re-checks the form, and the save button is enabled only when everything is
 * valid. A successful invite returns RESULT_OK and closes the screen.
 */
package com.elvivex.partner.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.elvivex.partner.R
import com.elvivex.partner.databinding.AViewingInviteCreationBinding
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.global.repositories.UserSSOT
import com.elvivex.partner.internal.models.Country
import com.elvivex.partner.networking.models.listings.ListingsResponse
import com.elvivex.partner.types.TCountryPhone
import com.elvivex.partner.ui.dialog.ConfigDialog
import com.elvivex.partner.ui.dialog.CountriesDialog
import com.elvivex.partner.ui.dialog.DialogAlertElvivexFragment
import com.elvivex.partner.ui.dialog.DialogCreator
import com.elvivex.partner.ui.dialog.TElvivexHead
import com.elvivex.partner.utils.DateUtils
import com.elvivex.partner.utils.Utils
import com.elvivex.partner.utils.Validator
import java.text.SimpleDateFormat
import java.util.Date

class AViewingInviteCreation : ABase() {

    private val _viewModel: AViewingInviteCreationViewModel by viewModels()
    lateinit var _binding: AViewingInviteCreationBinding
    private var _listings = ListingsResponse()
    /**
     * Index into _listings and into getAddresses(), which share the same order; -1 means no
     * address has been picked yet.
     */
    private var _addressIndexPicked = -1
    private var _selectedDate: Date? = null
    private lateinit var _country: Country
    /**
     * Set when the date was requested before an address existed, so that picking an address then
     * opens the date flow at once.
     */
    private var _doAddressesFirst = false
    private val mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // nothing
        }

        // Each keystroke in the name or phone field re-checks whether the form can be saved.
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            updateSaveBtn()
        }

        override fun afterTextChanged(p0: Editable?) {
            // nothing
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = DataBindingUtil.setContentView(this, R.layout.a_viewing_invite_creation)
        _binding.lifecycleOwner = this

        toolbarBinding?.vTitle?.text = TranslationsSSOT.getValueForKey("AddVisit")

        // first name accepts letters only
        _binding.etFirstName.filters =
            arrayOf(object : InputFilter {
                // Rejects the whole inserted chunk if any character is not a letter, so pasting
                // "Ann3" adds nothing, while returning null keeps the input unchanged.
                override fun filter(
                    source: CharSequence,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    for (i in start until end) {
                        if (!Character.isLetter(source[i])) return ""
                    }
                    return null
                }
            })

        _binding.vCountry.setOnClickListener { onCountriesClicked() }

        _binding.vAddressOverlay.setOnClickListener { showAddressPicker() }
        _binding.vDateOverlay.setOnClickListener { showDatePicker() }
        _binding.btnSave.setOnClickListener { onSaveBtnClicked() }

        _binding.etFirstName.addTextChangedListener(mTextWatcher)
        _binding.etPhone.addTextChangedListener(mTextWatcher)

        // When the listings load, they replace the empty placeholder and fill the address picker;
        // until then _listings has size 0.
        _viewModel.allListingsCallLiveData.observe(this, Observer { it ->
            if (shouldHandleResponse(it, true)) {
                it.data?.let { data ->
                    _listings = data
                    initAddress()
                }
            }
        })
        // Consumed responses are skipped so that a repeated delivery does not open the calendar
        // screen a second time.
        _viewModel.getAvailabilitiesLiveData.observe(this, Observer {
            if (it.isDataConsumed) return@Observer
            if (!shouldHandleResponse(it, true)) return@Observer
            if (it.isDataConsumed) return@Observer

            val data = it.data
            val intent = Intent(this, AViewings::class.java)
            val options =
                bundleOf(
                    // the action
                    "action" to 1,
                    // the mode
                    "mode" to 2,
                    // the calendar type - can be Multiple or Single
                    "isSingleSelection" to true
                )
            // The available dates are passed to the calendar screen through a static field instead
            // of the intent extras.
            AViewings.pendingDates = data
            intent.putExtras(options)
            _startForNewViewing.launch(intent)

            it.consumeData()
        })
        _viewModel.inviteLiveData.observe(this, Observer {
            if (it.isDataConsumed) return@Observer
            if (!shouldHandleResponse(it, true)) return@Observer
            if (it.isDataConsumed) return@Observer

            // Tells the caller the invite was created before the screen closes.
            setResult(Activity.RESULT_OK)
            finish()
            it.consumeData() // No more needed
        })

        // The starting country comes from the device and sets up the phone pattern before anything
        // reads _country.
        val country = Utils.getCountry(this)
        onNewCountry(Country.getCountryBasedOnCountryCode(country))

        // Starts the listings request, whose result arrives through allListingsCallLiveData.
        _viewModel.getAll()


        updateSaveBtn()
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts. Only
     * the first date in the returned "dates" list is used, which fits the single selection
     * requested.
     */
    private val _startForNewViewing =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val data = result.data ?: return@registerForActivityResult
            if (!data.hasExtra("dates")) return@registerForActivityResult
            val dates = (data.getSerializableExtra("dates")) as ArrayList<Date>
            onDateChosen(dates[0])
        }

    /**
     * The picker's callback passes the chosen position, which onAddressPicked uses as an index
     * into _listings.
     */
    fun initAddress() {
        val addresses = getAddresses()
        with(_binding.vAddressPicker) {
            setData(
                "Address",
                "ChooseListing",
                addresses
            )
            overrideOkButton(TranslationsSSOT.getValueForKey("Save"))
            setOnValuePiked { value, _, _ ->
                onAddressPicked(value)
            }
        }
    }

    private fun onNewCountry(c: Country) {
        _country = c
        _binding.ivFlag.setImageResource(_country.countryImage)
        _binding.tvPrefix.text = _country.prefix

        // The phone field follows the country's pattern, its length filter caps input at the
        // pattern length, and the field is cleared because a number typed for the old pattern may
        // not fit.
        var type = TCountryPhone.getTypeFromCountryCode(c.countryCode)
        _binding.etPhone.setPattern(type.pattern)

        _binding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(type.pattern.length))
        _binding.etPhone.setText("")
    }

    private fun onCountriesClicked() {
        val dial = CountriesDialog()
        dial.show(object : CountriesDialog.OnCountriesSelected {
            override fun onSaveClicked(country: Country) {
                onNewCountry(country)
            }

            override fun onCancelClicked() {
                // Nothing
            }
        }, this)
    }

    /**
     * With no listings an error dialog is shown instead, and the pending date request is dropped
     * so a later pick does not open the date flow by itself.
     */
    private fun showAddressPicker() {
        if (_listings.size == 0) {
            val fragment = DialogAlertElvivexFragment()
            val bottomDialog = ConfigDialog()
            bottomDialog.elvivexHead = TElvivexHead.ERROR
            bottomDialog.msg = TranslationsSSOT.getValueForKey("AlertNoListingsInPortfolio")
            bottomDialog.positiveLabelKey = "OK"
            bottomDialog.cancelable = false
            _doAddressesFirst = false
            DialogCreator.newInstance(fragment, this, bottomDialog).show(this)
            return
        }

        _binding.vAddressPicker.show()
    }

    /**
     * A date can only be chosen for a listing, so without an address the address picker opens
     * first. Otherwise the listing's availabilities are requested and handled by the observer
     * above.
     */
    private fun showDatePicker() {
        if (_addressIndexPicked == -1) {
            _doAddressesFirst = true
            showAddressPicker()
            return
        }
        val listing = _listings[_addressIndexPicked]
        _viewModel.getAvailabilities(listing.id)
    }

    /**
     * map keeps the order of _listings and keeps duplicates, so position i always matches
     * _listings[i]. A listing without an address shows as an empty string.
     */
    private fun getAddresses(): ArrayList<String> {
        val addresses = _listings.map { it.fullAddress ?: "" }
        val uniqueAddresses = ArrayList(addresses.toList())
        return uniqueAddresses
    }

    /**
     * The date belongs to the previous listing's availability, so it is cleared when a different
     * address is picked. Picking the same index keeps it.
     */
    private fun onAddressPicked(index: Int) {
        if (index != _addressIndexPicked)
            onDateChosen(null)

        _addressIndexPicked = index
        val address = getAddresses()[_addressIndexPicked]
        _binding.etAddress.setText(address)

        if (_doAddressesFirst) {
            _doAddressesFirst = false
            showDatePicker()
        }

        updateSaveBtn()
    }

    /**
     * Null clears both fields. Otherwise the date is shown in the user's locale, for example as
     * "Tue | 5 Mar" and "14:30".
     */
    private fun onDateChosen(date: Date?) {
        _selectedDate = date
        if (date == null) {
            _binding.etDate.setText("")
            _binding.etTime.setText("")
        } else {
            SimpleDateFormat("EEE | d MMM", UserSSOT.userLangOrDefaultAsLocale).let {
                _binding.etDate.setText(it.format(date))
            }
            SimpleDateFormat("HH:mm", UserSSOT.userLangOrDefaultAsLocale).let {
                _binding.etTime.setText(it.format(date))
            }
        }

        updateSaveBtn()
    }

    /**
     * Each check includes the previous one: the phone is checked only when the name is non-blank,
     * and address and date count only when the phone is valid for the selected country.
     */
    private fun updateSaveBtn() {
        val isNameValid = _binding.etFirstName.text.toString().trim().isNotEmpty()
        val isPhoneValid = isNameValid && getPhone().let { phone ->
            return@let Validator.isPhoneValid(phone, _country.countryCode)
        }

        val isDateTimeValid = isPhoneValid && _addressIndexPicked != -1 && _selectedDate != null
        _binding.btnSave.isEnabled = isPhoneValid && isDateTimeValid
    }

    /**
     * Removes the spaces the pattern inserts, so "612 345 678" becomes "612345678" for validation
     * and for the request.
     */
    private fun getPhone() = _binding.etPhone.text.toString().trim().replace(" ", "")

    /**
     * Depends on the save button being enabled only when an address index and a date are set, and
     * sends the first entry of the date converted for the request.
     */
    private fun onSaveBtnClicked() {
        _viewModel.invite(
            _listings[_addressIndexPicked].id,
            _binding.etFirstName.text.toString().trim(),
            _country.prefix,
            getPhone(),
            DateUtils.convertDatesToWsRequest(arrayListOf(_selectedDate!!))[0]
        )
    }
}
