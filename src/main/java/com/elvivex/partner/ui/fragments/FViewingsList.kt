/*
 * Shows a partner's viewing requests in a pull-to-refresh list and reloads them from the view
 * model on refresh, on every resume, and in onCreateView when the adapter is empty. Adapter
 * callbacks start the accept and reschedule flows. When a visit has exactly one date, a confirm
 * dialog accepts it directly. In every other case AViewings is opened for picking dates. The
 * tapped item waits in _tmpItem, and the input dates wait in AViewings' static fields, until the
 * activity result comes back. View-model results reach LiveData observers, which handle each event
 * once and reload the list.
 */
package com.elvivex.partner.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivex.partner.R
import com.elvivex.partner.adapters.VisitsAdapter
import com.elvivex.partner.adapters.VisitsAdapter.DataHolder
import com.elvivex.partner.busev.AppBusEvPushWithAction
import com.elvivex.partner.databinding.FViewingsListBinding
import com.elvivex.partner.global.repositories.SettingsSSOT
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.helpers.HBusEvent
import com.elvivex.partner.networking.models.Time4Digit
import com.elvivex.partner.networking.models.TimeInterval
import com.elvivex.partner.networking.models.viewings.DaysList
import com.elvivex.partner.networking.wrappers.DataWrapper
import com.elvivex.partner.push.models.EPushWithAction
import com.elvivex.partner.push.types.TPushAction
import com.elvivex.partner.types.TViewingsList
import com.elvivex.partner.ui.activities.AViewings
import com.elvivex.partner.ui.dialog.ConfigDialog
import com.elvivex.partner.ui.dialog.DialogAlertElvivexFragment
import com.elvivex.partner.ui.dialog.DialogCreator
import com.elvivex.partner.ui.dialog.ResponseDialog
import com.elvivex.partner.ui.dialog.TElvivexHead
import com.elvivex.partner.ui.fragments.models.visits.Day
import com.elvivex.partner.utils.DateUtils
import java.util.Calendar
import java.util.Date

class FViewingsList : FBase() {
    lateinit var _binding: FViewingsListBinding
    private val _viewModel: FViewingsListViewModel by viewModels()
    private lateinit var _adapter: VisitsAdapter

    private var _isRefreshing: Boolean = false
    /**
     * Passed to shouldHandleResponse for the list result. It is cleared after the first handled
     * result, so every later reload passes false.
     */
    private var _showLoader: Boolean = true

    /**
     * Holds the item whose accept or reschedule flow is in progress. It is set before AViewings is
     * launched or availabilities are requested, and read in the launcher callbacks. It is cleared
     * only on an OK result, so a cancelled flow leaves it set until the next flow overwrites it.
     */
    private var _tmpItem: DataHolder? = null

    private val mListener = object : VisitsAdapter.IVisitAdapter {
        override fun onReplyRequest(item: DataHolder, position: Int) {
        }

        override fun onAccept(item: DataHolder, position: Int) {
            // Only a visit with exactly one proposed date is accepted in place. A visit with zero
            // or several dates takes the AViewings branch.
            if (item.visit.visitDates.size == 1) {
                DialogCreator.newInstance(
                    DialogAlertElvivexFragment(),
                    requireActivity(),
                    ConfigDialog("viewing.accept.success").apply {
                        elvivexHead = TElvivexHead.NORMAL
                        msg = TranslationsSSOT.getValueForKey("AlertConfirmTimeFrame")
                        positiveLabelKey = "OK"
                        negativeLabelKey = "Cancel"
                    }) { requestKey: String, result: Bundle ->
                    if (ResponseDialog.fromBundle(result).positiveBtnClicked) {
                        // Runs only on the positive button. A null visit id is sent as -1.
                        _viewModel.acceptViewing(
                            DateUtils.dateToUtcString(item.visit.visitDates[0]),
                            item.visit?.id ?: -1
                        )
                    }
                }.show(activity)
            } else {
                // Saved so _startForAcceptViewings knows which visit the picked date belongs to.
                _tmpItem = item

                val bundle = bundleOf(
                    "action" to 3,
                    "mode" to 2,
                    "isSingleSelection" to false
                )

                // The dates must be stored on AViewings before launch, since only action, mode and
                // selection flags travel in the intent extras.
                AViewings.pendingDatesAsDays = getDaysFromDates(item.visit.visitDates)
                _startForAcceptViewings.launch(Intent(requireContext(), AViewings::class.java).also { it.putExtras(bundle) })
            }
        }

        // Editing a visit follows the same path as rescheduling it.
        override fun onEdit(item: DataHolder, position: Int) {
            onReschedule(item, position)
        }

        override fun onCancel(item: DataHolder, position: Int) {
        }

        // Rescheduling only asks for the listing's availabilities here. AViewings is opened later
        // by the getAvailabilitiesLiveData observer once they arrive.
        override fun onReschedule(item: DataHolder, position: Int) {
            _tmpItem = item

            _viewModel.getAvailabilities(item.listing.id)
        }

        override fun onApplyToRent(item: DataHolder, position: Int) {
        }

        override fun onEmptyList() {
        }
    }

    /**
     * Registered as a property initializer, so registration happens during fragment construction,
     * before the fragment is started, as the Activity Result API requires.
     */
    private val _startForRescheduleViewings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result!!.resultCode == Activity.RESULT_OK && result.data != null) {
                result.data?.let { data ->
                    if (data.hasExtra("dates")) {
                        // If _tmpItem is null, no request is sent, but the result is still cleared
                        // below.
                        _tmpItem?.let { item ->
                            @Suppress("UNCHECKED_CAST") val dates: ArrayList<Date> =
                                data.getSerializableExtra("dates") as ArrayList<Date>

                            // Sends all picked dates for the listing. The visit id goes along too,
                            // possibly null.
                            _viewModel.requestViewing(
                                item.listing.id,
                                DateUtils.convertDatesToWsRequest(dates),
                                item.visit?.id
                            )
                        }
                    }
                }
                _tmpItem = null
            }
        }

    private val _startForAcceptViewings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result!!.resultCode == Activity.RESULT_OK && result.data != null) {
                result.data?.let { data ->
                    if (data.hasExtra("dates")) {
                        _tmpItem?.let { item ->
                            @Suppress("UNCHECKED_CAST") val dates: ArrayList<Date> =
                                data.getSerializableExtra("dates") as ArrayList<Date>

                            // Only the first picked date is accepted. An empty list sends nothing.
                            if (dates.size > 0)
                                _viewModel.acceptViewing(
                                    DateUtils.dateToUtcString(dates[0]),
                                    item.visit?.id ?: -1
                                )
                        }
                    }
                }
                _tmpItem = null
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.f_viewings_list, container, false)
        // Lets data-bound expressions in the layout observe LiveData.
        _binding.lifecycleOwner = this

        _binding.vPullToRefresh.apply {
            // The spinner is not stopped here. The getAllLiveData observer turns it off when list
            // data arrives.
            setOnRefreshListener {
                _isRefreshing = true
                _viewModel.getAllViewings(TViewingsList.REQUESTS)
                _isRefreshing = false
            }

            setColorSchemeColors(
                ContextCompat.getColor(this.context, R.color.elvivex_blue_button_color),
                ContextCompat.getColor(this.context, R.color.elvivex_red_button_color),
                ContextCompat.getColor(this.context, R.color.elvivex_purple_color)
            )
        }

        _binding.vEmpty.populate(R.drawable.ic_empty_properties, TranslationsSSOT.getValueForKey("NoVisits"))

        _binding.vList.layoutManager = LinearLayoutManager(requireContext())
        _adapter = VisitsAdapter(requireContext(), false, false).also {
            it.setListener(mListener)
        }
        _binding.vList.adapter = _adapter

        //region OBSERVERS
        _viewModel.getAllLiveData.observe(viewLifecycleOwner) { result ->
            if (result.shouldHandleResponse(_showLoader)) {
                _showLoader = false

                // When the result carries no data, the items and the refresh spinner are left as
                // they were.
                result.data?.let {
                    _binding.vPullToRefresh.isRefreshing = false
                    _adapter.setItems(it)
                }

                // Shows the empty view whenever the adapter has zero items, including after a
                // result without data.
                _binding.vEmpty.makeVisible(_adapter.itemCount == 0)
            }
        }

        _viewModel.getAvailabilitiesLiveData.observe(viewLifecycleOwner) { result ->
            if (!result.isDataConsumed) {
                // LiveData hands its last value to a new observer, for example when the view is
                // recreated. The consumed flag stops a past availability result from reopening
                // AViewings.
                if (result.shouldHandleResponse(true) && !result.isDataConsumed) {
                    // show UI and consume event
                    val bundle = bundleOf(
                        "action" to 2,
                        "mode" to 2,
                        "isSingleSelection" to false
                    )

                    // set pendingDates
                    AViewings.pendingDates = result.data

                    // pendingDates is set just above, before launch. consumeData runs after launch
                    // so the same event cannot launch twice.
                    _startForRescheduleViewings.launch(
                        Intent(requireContext(), AViewings::class.java).also { it.putExtras(bundle) }
                    )
                    result.consumeData()
                }
            }
        }

        _viewModel.requestViewingsLiveData.observe(viewLifecycleOwner) { result ->
            if (!result.isDataConsumed) {
                // A successful date request reloads the list so the visit shows its new state.
                if (result.shouldHandleResponse(true) && !result.isDataConsumed) {
                    // reload data
                    _viewModel.getAllViewings(TViewingsList.REQUESTS)
                    result.consumeData()
                }
            }
        }

        _viewModel.acceptViewingsLiveData.observe(viewLifecycleOwner) { result ->
            if (!result.isDataConsumed) {
                // Reloads and consumes first, then shows the success dialog.
                if (result.shouldHandleResponse(true) && !result.isDataConsumed) {
                    // reload data
                    _viewModel.getAllViewings(TViewingsList.REQUESTS)

                    // consume event
                    result.consumeData()

                    // The dialog cannot be cancelled, so its callback runs only from the button.
                    // The callback posts the push event for confirmed visits.
                    DialogCreator.newInstance(
                        DialogAlertElvivexFragment(),
                        requireActivity(),
                        ConfigDialog("viewingConfirm").apply {
                            elvivexHead = TElvivexHead.GREEN_THUMBS_UP
                            msg = TranslationsSSOT.getValueForKey("AlertVisitAccept")
                            positiveLabelKey = "OK"
                            cancelable = false
                        }) { _: String, _: Bundle ->
                        // send push event
                        val action = EPushWithAction()

                        // Marks the action's dialog as already shown and handled before it goes on
                        // the bus.
                        action.dialogAlreadyDisplayedPending = false
                        action.dialogAlreadyDisplayedInteracted = true
                        action.setAction(TPushAction.OPEN_VISITS_CONFIRMED.id)
                        // Uses the id from the accept response, which may be null.
                        action.objectId = result.data?.id

                        HBusEvent.post(AppBusEvPushWithAction(action))
                    }.show(activity)
                }
            }
        }
        //endregion

        if (_adapter.itemCount == 0) {
            // Loads only when the adapter has nothing yet. onResume still reloads on every resume.
            _viewModel.getAllViewings(TViewingsList.REQUESTS)
        }

        return _binding.root
    }

    override fun onResume() {
        super.onResume()

        _viewModel.getAllViewings(TViewingsList.REQUESTS)
    }

    // Groups the dates by day, adding one available time interval per date
    fun getDaysFromDates(dates: ArrayList<Date>?): DaysList {
        // Dates are grouped by consecutive run only. A date joins a Day only when it falls on the
        // same day as the date before it. So an unsorted list like Mon 10:00, Tue 09:00, Mon 11:00
        // gives three Day entries.
        val daysList: DaysList = DaysList()

        // A null list returns an empty DaysList.
        if (dates == null)
            return daysList

        var day: Day? = null
        var isNew: Boolean

        val calendar = Calendar.getInstance()
        var timeIntervals: ArrayList<TimeInterval> = arrayListOf()

        for (date in dates) {
            calendar.time = date

            val tmpDay = Day(date, calendar.get(Calendar.DAY_OF_WEEK), SettingsSSOT.withCityId(1), true)
            // isNew is true only on the first date or when a new day begins below. Later dates of
            // the same day append to the existing Day.
            isNew = day == null
            if (day == null || !day.isSameDay(tmpDay)) {
                timeIntervals = arrayListOf()
                day = tmpDay
                isNew = true
            }

            // Declared var because the label's end time may increment it below.
            var hours = calendar.get(Calendar.HOUR_OF_DAY)
            val minutes = calendar.get(Calendar.MINUTE)

            val h4d = Time4Digit(hours, minutes)

            // The first argument is evaluated before ++hours, so it keeps the start hour. Whole
            // hours get a half-hour slot: 14:00 gives "14:00 - 14:30". Any other minute ends at
            // the next full hour: 14:30 and 14:15 both end at "15:00". 23:30 gives "23:30 -
            // 24:00".
            timeIntervals.add(
                TimeInterval(
                    hours.toString(), h4d, String.format(
                        "%02d:%02d - %02d:%02d",
                        hours,
                        minutes,
                        if (minutes == 0) hours else ++hours,
                        if (minutes == 0) minutes + 30 else 0
                    )
                ).apply {
                    isAvailable = true
                }
            )

            // Every date of a day re-assigns the same list instance, so the Day always sees all of
            // its intervals.
            day.timeIntervals = timeIntervals
            if (isNew) {
                // Each Day is added once, when it starts. Later intervals reach it through the
                // shared list.
                daysList.add(day)
            }
        }

        return daysList
    }

    override fun setupToolbar() {
    }
}
