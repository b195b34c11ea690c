/*
 * Shows the partner's viewing invitations in a list with pull-to-refresh and an empty-state view,
 * and reacts to the actions on each item. Loading is started from onCreateView, onResume and the
 * refresh gesture, which all call the view model's getAllInvitations. The view model collects the
 * repository flow into LiveData, and the observer here passes each result to the adapter.
 * Accepting an invitation with one date shows a confirmation dialog. With several dates,
 * getDaysFromDates groups them into a DaysList and AViewings is opened for a result, while
 * _tmpItem holds the chosen item until the result callback runs.
 */
package com.elvivex.partner.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivex.partner.R
import com.elvivex.partner.adapters.VisitsAdapter
import com.elvivex.partner.databinding.FViewingInvitationsBinding
import com.elvivex.partner.global.repositories.SettingsSSOT
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.networking.models.Time4Digit
import com.elvivex.partner.networking.models.TimeInterval
import com.elvivex.partner.networking.models.viewings.DaysList
import com.elvivex.partner.ui.activities.AViewings
import com.elvivex.partner.ui.dialog.ConfigDialog
import com.elvivex.partner.ui.dialog.DialogAlertElvivexFragment
import com.elvivex.partner.ui.dialog.DialogCreator
import com.elvivex.partner.ui.dialog.ResponseDialog
import com.elvivex.partner.ui.dialog.TElvivexHead
import com.elvivex.partner.ui.fragments.models.visits.Day
import java.util.Calendar
import java.util.Date

class FViewingInvitations : FBase() {
    lateinit var _binding: FViewingInvitationsBinding
    /**
     * Scoped to this fragment, so the same view model and its running collection job outlive view
     * recreation.
     */
    private val _viewModel: FViewingInvitationsViewModel by viewModels()
    /**
     * Passed to shouldHandleResponse until the first result gets past it, then stays false for
     * every later refresh.
     */
    private var _showLoader = true
    private var _isRefreshing = false
    /**
     * Set just before an action launches AViewings and cleared in both result callbacks, whatever
     * the outcome.
     */
    private var _tmpItem: VisitsAdapter.DataHolder? = null
    private lateinit var _adapter: VisitsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.f_viewing_invitations, container, false
        )

        _binding.lifecycleOwner = this

        _binding.vPullToRefresh.apply {
            // Results come back through the LiveData observer below, which also turns the spinner
            // off.
            setOnRefreshListener {
                _isRefreshing = true
                _viewModel.getAllInvitations()
                _isRefreshing = false
            }
            setColorSchemeColors(
                ContextCompat.getColor(context, R.color.elvivex_blue_button_color),
                ContextCompat.getColor(context, R.color.elvivex_red_button_color),
                ContextCompat.getColor(context, R.color.elvivex_purple_color)
            )
        }

        _binding.vEmpty.populate(
            R.drawable.ic_empty_properties,
            TranslationsSSOT.getValueForKey("NoVisits")
        )

        _binding.vList.layoutManager = LinearLayoutManager(requireContext())
        _adapter = VisitsAdapter(requireContext(), true, false).apply {
            setListener(mListener)
        }
        _binding.vList.adapter = _adapter
        // onResume also calls getAllInvitations, so on first display two calls can run close
        // together. Each call cancels the previous collection job, so only the latest one keeps
        // updating the LiveData.
        if (_adapter.itemCount == 0)
            _viewModel.getAllInvitations()

        _viewModel.getAllInvitationsLiveData.observe(viewLifecycleOwner) { result ->
            if (!shouldHandleResponse(result, _showLoader))
                return@observe
            _showLoader = false
            val data = result.getData()
            if (data != null) {
                // The spinner is stopped only when the result carries data. Results without data
                // leave it running.
                _binding.vPullToRefresh.isRefreshing = false
                _adapter.setItems(data)
            }
            // Updated for every handled result, so the empty view follows whatever the adapter now
            // holds.
            _binding.vEmpty.makeVisible(_adapter.itemCount == 0)
        }
        return _binding.root
    }

    override fun onResume() {
        super.onResume()
        _viewModel.getAllInvitations()
    }

    override fun setupToolbar() {
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * constructed, as the Activity Result API requires.
     */
    private val _startForRescheduleViewings: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            if (it.resultCode != Activity.RESULT_OK || it.data == null)
                return@registerForActivityResult
            it.data?.let { data ->
                if (data.hasExtra("dates") && _tmpItem != null) {
                    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST") val dates =
                        data.getSerializableExtra("dates") as ArrayList<Date>
                }
            }
            _tmpItem = null
        }

    /**
     * Receives the result of the AViewings screen launched by onAccept for invitations with more
     * than one date.
     */
    private val _startForAcceptViewings: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            if (it.resultCode != Activity.RESULT_OK || it.data == null)
                return@registerForActivityResult
            it.data?.let { data ->
                if (data.hasExtra("dates") && _tmpItem != null) {
                    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST") val dates =
                        data.getSerializableExtra("dates") as ArrayList<Date>
                }
            }
            _tmpItem = null
        }

    private val mListener: VisitsAdapter.IVisitAdapter = object : VisitsAdapter.IVisitAdapter {
        override fun onAccept(item: VisitsAdapter.DataHolder, position: Int) {
            // A visit with exactly one date gets a confirmation dialog. A visit with zero dates,
            // or two or more, takes the else branch and opens the date picker flow.
            if (item.getVisit().getVisitDates().size == 1) {
                DialogCreator.newInstance(
                    DialogAlertElvivexFragment(),
                    requireActivity(),
                    ConfigDialog("viewing.accept.success").apply {
                        elvivexHead = TElvivexHead.NORMAL
                        msg = TranslationsSSOT.getValueForKey("AlertConfirmTimeFrame")
                        positiveLabelKey = "OK"
                        negativeLabelKey = "Cancel"
                    }
                ) { _: String, our: Bundle ->
                    val response = ResponseDialog.fromBundle(our)
                    if (response.positiveBtnClicked)
                        return@newInstance
                }.show(activity)

            }
            else {
                // Kept so the accept result callback can refer to the invitation being answered.
                _tmpItem = item
                val args = bundleOf(
                    "action" to 3,
                    "mode" to 2,
                    "isSingleSelection" to false
                )
                // The grouped days go to AViewings through a field on that class rather than
                // through the intent extras, so it must be set before launch.
                AViewings.pendingDatesAsDays = getDaysFromDates(item.getVisit().getVisitDates())
                _startForAcceptViewings.launch(Intent(requireContext(), AViewings::class.java).apply {
                    putExtras(args)
                })
            }
        }
        override fun onApplyToRent(item: VisitsAdapter.DataHolder, position: Int) {
        }
        override fun onReschedule(item: VisitsAdapter.DataHolder, position: Int) {
            _tmpItem = item

        }
        override fun onCancel(item: VisitsAdapter.DataHolder, position: Int) {
        }
        override fun onEdit(item: VisitsAdapter.DataHolder, position: Int) {
            // Editing reuses the reschedule path, so any change there also applies to edits.
            onReschedule(item, position)
        }
        override fun onEmptyList() {
        }
        override fun onReplyRequest(item: VisitsAdapter.DataHolder, position: Int) {
        }
    }

    /**
     * Groups dates into Day entries, each holding one time interval per date. A date starts a new
     * Day unless isSameDay matches the Day built for the date just before it. Only back-to-back
     * dates are merged, so input of Mon, Tue, Mon gives three days.
     */
    fun getDaysFromDates(dates: ArrayList<Date>?): DaysList {
        val res = DaysList()
        // A null list gives an empty DaysList.
        dates ?: return res

        var days: Day? = null
        val cal = Calendar.getInstance()
        var times = arrayListOf<TimeInterval>()
        dates.forEach { date ->
            cal.time = date
            val currDay = Day(date, cal.get(Calendar.DAY_OF_WEEK), SettingsSSOT.withCityId(1), true)

            var shouldAdd = false
            // On the first date days is still null, so the check fails and a new day is always
            // started.
            if (days?.isSameDay(currDay) == true) {
            }
            else {
                shouldAdd = true
                // Each new day gets a fresh interval list. For the rest of its run, that same list
                // keeps growing.
                times = arrayListOf()
                days = currDay
            }

            val minutes = cal.get(Calendar.MINUTE)
            val hour = cal.get(Calendar.HOUR_OF_DAY)
            val from = Time4Digit(hour, minutes)
            val timeFormatted = hour.toString()
            // half-hour slot starting at the given time
            val finalora = String.format("%02d:%02d - %02d:%02d", hour, minutes, if (minutes == 0) hour else hour + 1, if (minutes == 0) minutes + 30 else 0)

            val interval = TimeInterval(timeFormatted, from, finalora)
            interval.isAvailable = true
            times.add(interval)
            // This cannot be null here, because the first iteration always assigns days. The
            // growing list is handed over again after each added interval.
            days!!.setTimeIntervals(times)
            if (shouldAdd)
                // currDay is the same object as days only when a new run starts, so each day is
                // added once.
                res.add(currDay)
        }

        return res
    }
}
