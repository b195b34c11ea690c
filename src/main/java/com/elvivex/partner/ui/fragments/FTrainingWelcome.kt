/*
 * Shows the training welcome screen, where the user picks a training slot, books it and sees the
 * booked date. On creation it requests availability, and on each resume it requests the user
 * profile. The availability response is kept for the visits screen, while booking and profile
 * responses redraw the date block. A date picked on the visits screen comes back as a fragment
 * result; it is shown at once and then sent to the booking call as a UTC string. The blocking
 * state is recomputed from the cached user on every redraw, and in that state the date views and
 * schedule button stay hidden.
 */
package com.elvivex.partner.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.elvivex.partner.R
import com.elvivex.partner.databinding.FTrainingWelcomeBinding
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.global.repositories.UserSSOT
import com.elvivex.partner.networking.models.VisitsAvailabilities
import com.elvivex.partner.networking.models.auth.user.User
import com.elvivex.partner.types.TOnboardingStep
import com.elvivex.partner.utils.DateUtils
import com.elvivex.partner.utils.UCallFromApp
import com.elvivex.partner.utils.UMisc

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FTrainingWelcome : FBase() {
    private val _viewModel: FTrainingWelcomeViewModel by viewModels()

    /**
     * Holds the last availability response so openVisitsScreen can pass it on; until the first
     * result arrives it is null, and null is passed as is.
     */
    private var _availabilityDates: VisitsAvailabilities? = null

    private lateinit var _binding: FTrainingWelcomeBinding

    override fun setupToolbar() = setNoToolbar()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.f_training_welcome, container, false)
        _binding.viewModel = _viewModel
        _binding.lifecycleOwner = this
        _binding.btnSchedule.setOnClickListener { openVisitsScreen() }
        _binding.vDateAndTime.setOnClickListener { openVisitsScreen() }
        _binding.tvTitle.text = TranslationsSSOT
            .getValueForKey("ScheduleTraining1")
            .replaceFirst("%@", UserSSOT.user?.firstName ?: "")

        _binding.tvCallNumber.setOnClickListener {
            UCallFromApp.makeCall(context, UserSSOT.userSpecificSettings.trainingSchedulePhone)
        }

        _viewModel.trainingAvailabilityLiveData.observe(viewLifecycleOwner) { response ->
            if (shouldHandleResponse(response) && !response.isDataConsumed) {
                _availabilityDates = response.data
                response.consumeData()
            }
        }

        _viewModel.bookTrainingLiveData.observe(viewLifecycleOwner) { response ->
            if (shouldHandleResponse(response) && !response.isDataConsumed) {
                onNewScheduledTrainingDate(response.data)
                response.consumeData()
            }
        }

        _viewModel.getUserProfileLiveData.observe(viewLifecycleOwner) { response ->
            if (shouldHandleResponse(response)) {
                onNewScheduledTrainingDate(response.data?.user)
                updateScreen()
            }
        }

        // The visits screen posts its result on the activity's fragment manager under this key;
        // only the first picked date is used.
        requireActivity().supportFragmentManager.setFragmentResultListener("fvisits.dates", viewLifecycleOwner) { _, bundle ->
            val dates = ResponseVisits.fromBundle(bundle).dates

            if (!dates.isNullOrEmpty()) {
                // The picked date is shown right away, and the booking response later redraws it
                // from the returned user.
                handleSchedule(dates[0])

                _viewModel.callBookTraining(DateUtils.dateToUtcString(dates[0]))
            }
        }

        // Availability is loaded once per view creation, while the profile is reloaded in onResume
        // each time the screen returns.
        _viewModel.callGetAvailability()
        // Draws from the cached user before any profile response arrives.
        updateScreen()
        return _binding.root
    }

    override fun onResume() {
        super.onResume()
        _viewModel.callGetUser()
    }

    /**
     * The blocking state shows other texts and hides both the date block and the schedule button;
     * otherwise the cached user's date decides which of them shows.
     */
    private fun updateScreen() {
        val isBlocking = showBlockingScreen()
        if (isBlocking) {
            _binding.tvSubtitle.text = TranslationsSSOT
                .getValueForKey("ScheduleTrainingTitle")
            _binding.tvContent.text = TranslationsSSOT
                .getValueForKey("ScheduleTrainingInstructions")
            _binding.vDateAndTime.visibility = View.GONE
            _binding.btnSchedule.visibility = View.GONE
        } else {
            _binding.tvSubtitle.text = TranslationsSSOT
                .getValueForKey("ScheduleTrainingTitle2")
            _binding.tvContent.text = TranslationsSSOT
                .getValueForKey("ScheduleTrainingInstructions2")
            handleSchedule(UserSSOT.user?.scheduleTrainingDate)
        }
    }

    private fun openVisitsScreen() {
        UMisc.hideSoftKeyboard(requireContext())
        val action = FTrainingWelcomeDirections.actionVisits().apply {
            // Mode 1 and single selection are passed as fixed arguments together with the cached
            // availability.
            mode = 1
            isSingleSelection = true
            dates = _availabilityDates
        }
        findNavController().navigate(action)
    }

    private fun onNewScheduledTrainingDate(user: User?) {
        handleSchedule(user?.scheduleTrainingDate)
    }

    /**
     * Returns early in the blocking state, so a booking or fragment result can't reveal the date
     * block there. A date shows the date and call views and hides the button, and null does the
     * reverse.
     */
    private fun handleSchedule(schedule: Date?) {
        if (showBlockingScreen()) {
            return
        }

        if (schedule != null) {
            _binding.vDateAndTime.visibility = View.VISIBLE
            _binding.tvCallNumber.visibility = View.VISIBLE
            _binding.btnSchedule.visibility = View.GONE

            // The weekday and date line uses the user's language locale, while the 24-hour time
            // uses the device locale; a slot at 14:30 shows the weekday, day, short month and year
            // on one line and 14:30 on the other.
            val dateFirst = SimpleDateFormat("EEEE / dd MMM yyyy", UserSSOT.userLangOrDefaultAsLocale)
            _binding.tvDate.text = dateFirst.format(schedule)
            val timeFirst = SimpleDateFormat("HH:mm", Locale.getDefault())
            _binding.tvTime.text = timeFirst.format(schedule)
        } else {
            _binding.vDateAndTime.visibility = View.GONE
            _binding.tvCallNumber.visibility = View.GONE
            _binding.btnSchedule.visibility = View.VISIBLE
        }
    }

    private fun showBlockingScreen(): Boolean {
        // True only when the cached user has onboarding step INTERVIEW_FINISHED and a legal form;
        // with no cached user it is false.
        return (UserSSOT.user?.onboardingStep == TOnboardingStep.INTERVIEW_FINISHED &&
                UserSSOT.user?.legalForm != null)
    }
}
