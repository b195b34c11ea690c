/*
 * Shows a month calendar of confirmed viewings with a list of the visits on the selected day, and
 * starts a reschedule flow for a chosen visit. Each fetch covers the month shown; its result is
 * flattened into pairs of a listing entry followed by a user entry in visits. Those pairs are then
 * filtered into recyclerItems for the selected day and counted per day for the calendar cells. A
 * reschedule first loads availabilities, then opens AViewings for a result. The picked dates are
 * sent back through the view model, which triggers a refetch of the current month.
 */
package com.elvivex.partner.ui.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivex.partner.R
import com.elvivex.partner.adapters.VisitsAdapter
import com.elvivex.partner.busev.AppBusEvTriggerPushCheck
import com.elvivex.partner.databinding.FViewingsCalendarBinding
import com.elvivex.partner.global.repositories.SettingsSSOT
import com.elvivex.partner.global.repositories.UserSSOT
import com.elvivex.partner.networking.models.Time4Digit
import com.elvivex.partner.networking.models.TimeInterval
import com.elvivex.partner.networking.models.viewings.DaysList
import com.elvivex.partner.types.TViewingsList
import com.elvivex.partner.ui.activities.AViewings
import com.elvivex.partner.ui.fragments.models.visits.Day
import com.elvivex.partner.utils.DateUtils
import com.roomorama.caldroid.CaldroidFragment
import com.roomorama.caldroid.CaldroidGridAdapter
import com.roomorama.caldroid.CaldroidListener
import com.roomorama.caldroid.CalendarHelper
import hirondelle.date4j.DateTime
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FViewingsCalendar : FBase() {
    lateinit var _binding: FViewingsCalendarBinding
    private val _viewModel by viewModels<FViewingsCalendarViewModel>()
    /**
     * Visit being rescheduled; set in onReschedule and read when AViewings returns, so it carries
     * the item across the activity round trip.
     */
    private var _tmpItem: VisitsAdapter.DataHolder? = null

    private var previousSelectedDate: Date? = null
    private var dateSelectedByUser: Date? = null
    /**
     * Month shown by the calendar, 1-based as given to Caldroid (March is 3); -1 until
     * setupCalendar runs.
     */
    private var currentMonth = -1
    private var currentYear = -1

    private lateinit var caldroidFragment: CaldroidFragment
    /**
     * Number of viewings per calendar key, rebuilt from visits in setVisitsInCalendar and read by
     * the cell interrogator and by unselectDate.
     */
    private val noOfViewingsPerDay = HashMap<DateTime, Int>()

    //region RECYCLERVIEW
    private var recyclerItems: ArrayList<VisitsAdapter.DataHolder> = arrayListOf()

    /**
     * Every visit of the fetched month, stored as a listing entry immediately followed by its user
     * entry.
     */
    private var visits = ArrayList<VisitsAdapter.DataHolder>()

    private lateinit var _adapter: VisitsAdapter
    private val mListener: VisitsAdapter.IVisitAdapter =
        object : VisitsAdapter.IVisitAdapter {
            override fun onAccept(
                item: VisitsAdapter.DataHolder,
                position: Int,
            ) {
            }

            override fun onReschedule(
                item: VisitsAdapter.DataHolder,
                position: Int,
            ) {
                // Remembered here because the result callback has no other link to the visit whose
                // dates were picked.
                _tmpItem = item
                _viewModel.getAvailabilities(item.listing.id)
            }

            override fun onEdit(
                item: VisitsAdapter.DataHolder,
                position: Int,
            ) = onReschedule(item, position)

            override fun onReplyRequest(
                item: VisitsAdapter.DataHolder,
                position: Int,
            ) {
            }

            override fun onCancel(
                item: VisitsAdapter.DataHolder,
                position: Int,
            ) {
            }

            override fun onApplyToRent(
                item: VisitsAdapter.DataHolder,
                position: Int,
            ) {
            }

            override fun onEmptyList() {}
        }

    //endregion
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.f_viewings_calendar, container, false)
        _binding.lifecycleOwner = this

        _binding.vList.layoutManager = LinearLayoutManager(requireContext())
        _adapter = VisitsAdapter(requireContext(), false, true)
        _adapter.setListener(mListener)
        _binding.vList.adapter = _adapter

        setupCalendar()
        setupRecyclerView()

        // When the month's viewings arrive, each viewing becomes a listing entry plus a user entry
        // in that order; showVisitsForDateSelected relies on that order to find a visit's listing
        // header. The list then shows the user's selected day, or today if none is set, and the
        // calendar counts are rebuilt.
        _viewModel.getAllLiveData.observe(viewLifecycleOwner) { res ->
            if (res.shouldHandleResponse(true)) {
                res.data?.let {
                    val dh = (ArrayList<VisitsAdapter.DataHolder>())
                    for (e in it) {
                        dh.add(VisitsAdapter.DataHolder.getAsListing(e.listing)) // listing
                        dh.add(
                            VisitsAdapter.DataHolder.getAsUser(e, e.listing),
                        )
                    }

                    visits = dh
                    if (dateSelectedByUser != null) {
                        showVisitsForDateSelected(dateSelectedByUser!!)
                    } else {
                        showVisitsForDateSelected(Date())
                    }
                    setVisitsInCalendar()
                }
            }
        }

        // consumeData marks the response as handled, so a redelivered LiveData value (for example
        // after the view is recreated) does not launch AViewings a second time. The availabilities
        // go through the static AViewings.pendingDates rather than the intent extras.
        _viewModel.getAvailabilitiesLiveData.observe(viewLifecycleOwner) { res ->
            if (!res.isDataConsumed && res.shouldHandleResponse(true) && !res.isDataConsumed) {
                val extras = bundleOf("action" to 2)
                extras.putInt("mode", 2)
                extras.putBoolean("isSingleSelection", false)

                AViewings.pendingDates = res.data
                _startForRescheduleViewings.launch(
                    Intent(requireContext(), AViewings::class.java)
                        .putExtras(extras),
                )

                res.consumeData()
            }
        }

        // A successful reschedule request or acceptance refetches the current month so the list
        // and calendar counts reflect the change.
        _viewModel.requestViewingsLiveData.observe(viewLifecycleOwner) { res ->
            if (!res.isDataConsumed && res.shouldHandleResponse(true) && !res.isDataConsumed) {
                getVisitsForCurrentMonth(true)
                res.consumeData()
            }
        }

        _viewModel.acceptViewingsLiveData.observe(viewLifecycleOwner) { res ->
            if (!res.isDataConsumed && res.shouldHandleResponse(true) && !res.isDataConsumed) {
                getVisitsForCurrentMonth(true)
                res.consumeData()
            }
        }
        // Fetches at creation only when the list is still empty.
        if (_adapter.itemCount == 0) {
            getVisitsForCurrentMonth(true)
        }
        return _binding.root
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * which the activity result API requires.
     */
    private val _startForRescheduleViewings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                it.data?.let { result ->
                    if (result.hasExtra("dates")) {
                        _tmpItem?.let { item ->
                            val dates = result.getSerializableExtra("dates") as ArrayList<Date>
                            _viewModel.requestViewing(
                                listingId = item.listing.id,
                                visitDates = DateUtils.convertDatesToWsRequest(dates),
                                visitId = item.visit?.id,
                            )
                        }
                    }
                }

                // Cleared only on an OK result; a cancelled result leaves the previous item in
                // place until the next onReschedule overwrites it.
                _tmpItem = null
            }
        }

    private val mLocaleGetterCallback =
        CaldroidFragment.ILocaleGetter {
            // Calendar labels follow the user's language, or the default that UserSSOT supplies.
            Locale(UserSSOT.userLangOrDefault)
        }

    private val mCalendarCallback: CaldroidListener =
        object : CaldroidListener() {
            override fun onSelectDate(
                date: Date,
                view: View,
            ) {
                // selectDate restyles the new day and clears the old highlight before
                // previousSelectedDate is updated here.
                selectDate(date)
                previousSelectedDate = date
                showVisitsForDateSelected(date)
            }

            override fun onChangeMonth(
                month: Int,
                year: Int,
            ) {
                // Refetches only when the month really changes, so a repeated callback for the
                // same month does not clear the list and reload it again.
                if (currentMonth != month || currentYear != year) {
                    currentMonth = month
                    currentYear = year
                    recyclerItems.clear()
                    setAdapterItems(recyclerItems)
                    getVisitsForCurrentMonth()
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Each return to the fragment reloads the current month, so changes made elsewhere show
        // up.
        getVisitsForCurrentMonth(true)
    }

    /**
     * Receives the push-check event from EventBus on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEv(ev: AppBusEvTriggerPushCheck) {
        checkPushData()
    }

    private fun checkPushData() {}

    private fun setupCalendar() {
        val todayDate = Date()
        caldroidFragment = CaldroidFragment()
        caldroidFragment.setLocaleGetter(mLocaleGetterCallback)
        val args = Bundle()
        val cal = Calendar.getInstance()
        // Calendar.MONTH is 0-based while Caldroid expects 1-based months, hence the +1 (March
        // gives 2 + 1 = 3).
        currentMonth = cal[Calendar.MONTH] + 1
        currentYear = cal[Calendar.YEAR]
        args.putInt(CaldroidFragment.MONTH, currentMonth)
        args.putInt(CaldroidFragment.YEAR, currentYear)
        args.putBoolean(CaldroidFragment.SQUARE_TEXT_VIEW_CELL, false)
        args.putInt(
            CaldroidFragment.START_DAY_OF_WEEK,
            CaldroidFragment.MONDAY,
        )
        caldroidFragment.arguments = args

        caldroidFragment.setCaldroidListener(mCalendarCallback)
        // Today starts selected, and previousSelectedDate starts equal to it so the next selection
        // unselects today.
        selectDate(todayDate)
        previousSelectedDate = todayDate
        // Caldroid is added as a child fragment into the container from the layout.
        val t = childFragmentManager.beginTransaction()
        t.add(R.id.vCalendarContainer, caldroidFragment)
        t.commit()
    }

    private fun setupRecyclerView() {
        _binding.vList.layoutManager = LinearLayoutManager(context)
        recyclerItems = ArrayList()
        _adapter =
            VisitsAdapter(
                activity,
                false,
                true,
            )
        _adapter.setListener(mListener)
        _binding.vList.adapter = _adapter
    }

    /**
     * Returns a list of Day objects containing the days from the specified dates.
     *
     * @param dates An ArrayList<Date> of dates to extract the days from.
     * @return A DaysList object containing the Day objects.
     */
    fun getDaysFromDates(dates: ArrayList<Date>?): DaysList {
        // Groups the dates into Day objects, one per run of consecutive dates on the same day, so
        // input should be sorted. For 10:00 and 10:30 on Monday plus 09:00 on Tuesday, the result
        // holds two Days: Monday with two intervals and Tuesday with one.
        val daysList = DaysList()
        if (dates == null) return daysList

        val calendar = Calendar.getInstance()
        var currentDay: Day? = null
        var timeIntervalList = ArrayList<TimeInterval>()

        for (date in dates) {
            calendar.time = date
            val day = Day(date, calendar[Calendar.DAY_OF_WEEK], SettingsSSOT.withCityId(1), true)
            var newDay = false

            // A new day starts a fresh interval list; later dates on the same day append to the
            // list that currentDay already holds.
            if (currentDay == null || !currentDay.isSameDay(day)) {
                timeIntervalList = ArrayList()
                currentDay = day
                newDay = true
            }

            val hour = calendar[Calendar.HOUR_OF_DAY]
            val minute = calendar[Calendar.MINUTE]
            val time4Digit = Time4Digit(hour, minute)
            // A slot starting on the hour lasts half an hour, otherwise it runs to the next full
            // hour: 14:00 gives "14:00 - 14:30", 14:30 gives "14:30 - 15:00".
            val formattedTime = String.format("%02d:%02d - %02d:%02d", hour, minute, if (minute == 0) hour else hour + 1, if (minute == 0) minute + 30 else 0)
            val timeInterval = TimeInterval(hour.toString(), time4Digit, formattedTime)
            timeInterval.setAvailable(true)
            timeIntervalList.add(timeInterval)

            currentDay?.setTimeIntervals(timeIntervalList)

            // Each Day is added once, when it is first seen; later intervals reach it through the
            // shared list.
            if (newDay) {
                daysList.add(currentDay)
            }
        }
        return daysList
    }

    /**
     * Unselect a date.
     *
     * @param date The date to unselect.
     */
    private fun unselectDate(date: Date?) {
        // Restores a day's normal look: past days with viewings and days from today on that have
        // viewings get their own backgrounds, and days without viewings go white.
        if (date == null) return

        val selectedDateTime = CalendarHelper.convertDateToDateTime(date)
        var isDateDueSomething = false

        // Matches by day rather than by key equality, so the time of day inside the keys does not
        // matter.
        for (dateTime in noOfViewingsPerDay.keys) {
            if (dateTime.isSameDayAs(selectedDateTime)) {
                isDateDueSomething = true
            }
        }
        // The old drawable is cleared before the new background is set.
        caldroidFragment.setBackgroundDrawableForDate(null, date)

        if (isDateDueSomething) {
            // Today is excluded from "past" even after its start has gone by, so it keeps the
            // future background.
            if (selectedDateTime.isInThePast(TimeZone.getDefault()) && !selectedDateTime.isSameDayAs(CalendarHelper.convertDateToDateTime(Date()))) {
                caldroidFragment.setBackgroundDrawableForDate(ContextCompat.getDrawable(requireContext(), R.drawable.ic_background_calendar_past), date)
            } else {
                caldroidFragment.setBackgroundDrawableForDate(ContextCompat.getDrawable(requireContext(), R.drawable.ic_background_calendar_future), date)
            }
        } else {
            caldroidFragment.setBackgroundDrawableForDate(ColorDrawable(Color.WHITE), date)
        }

        caldroidFragment.setTextColorForDate(R.color.black, date)
        caldroidFragment.refreshView()
    }

    /**
     * Select a date.
     *
     * @param date The date to select.
     */
    private fun selectDate(date: Date) {
        // Both remembered dates are restyled so that no earlier highlight stays on the grid.
        if (dateSelectedByUser != null) {
            unselectDate(dateSelectedByUser)
        }
        if (previousSelectedDate != null) {
            unselectDate(previousSelectedDate)
        }

        val selectedDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.drawable_circle_selected)
        selectedDrawable?.let {
            caldroidFragment.setBackgroundDrawableForDate(it, date)
        }

        caldroidFragment.setTextColorForDate(R.color.white, date)
        caldroidFragment.refreshView()

        // Set last, after unselectDate has used the old value.
        dateSelectedByUser = date
    }

    /**
     * Show the appointments for the date selected.
     *
     * @param date The date selected.
     */
    private fun showVisitsForDateSelected(date: Date) {
        // Keeps only user entries whose first visit date is on the same year, month and day as the
        // date. Each kept entry is preceded by its listing header unless the entry added before it
        // shares the same listing, so consecutive visits to one listing share a single header.
        val dateSelectedByUserCalendar = Calendar.getInstance()
        dateSelectedByUserCalendar.time = date
        var previousAddedDH: VisitsAdapter.DataHolder? = null
        var previousAddedModel: VisitsAdapter.DataHolder? = null

        recyclerItems.clear()

        for (dh in visits) {
            if (dh.isListing) {
                // Listing entries are not shown directly; the most recent one is remembered as the
                // header for the user entries that follow it.
                previousAddedModel = dh
            } else if (dh.isUser) {
                val c: Calendar = Calendar.getInstance().apply {
                    this.time = dh.visit!!.visitDates!![0]
                }

                if (dateSelectedByUserCalendar[Calendar.YEAR] == c[Calendar.YEAR] &&
                    dateSelectedByUserCalendar[Calendar.MONTH] == c[Calendar.MONTH] &&
                    dateSelectedByUserCalendar[Calendar.DAY_OF_MONTH] == c[Calendar.DAY_OF_MONTH]
                ) {
                    if (previousAddedDH == null || previousAddedDH!!.listing.id != dh.listing.id) {
                        recyclerItems.add(previousAddedModel!!)
                    }
                    recyclerItems.add(dh)
                    previousAddedDH = dh
                }
            }
        }

        setAdapterItems(recyclerItems)
    }

    private fun setAdapterItems(items: ArrayList<VisitsAdapter.DataHolder>) {
        _adapter.setItemsWithoutSorting(items)
    }

    /**
     * Get visits for the current month.
     */
    private fun getVisitsForCurrentMonth(hideLoaderWhenFailed: Boolean) {
        // Converts the 1-based calendar month back to Calendar's 0-based month: March is 3, which
        // becomes 2.
        getVisitsForMonth(currentMonth - 1, currentYear, hideLoaderWhenFailed)
    }

    /**
     * Get visits for the current month.
     */
    private fun getVisitsForCurrentMonth() {
        getVisitsForCurrentMonth(true)
    }

    private fun getVisitsForMonth(
        month: Int,
        year: Int,
        hideLoaderWhenFailed: Boolean,
    ) {
        // Start of range: the first day of the month, keeping the current time of day.
        val startCal: Calendar = Calendar.getInstance().apply {
            set(Calendar.MONTH, month)
            set(Calendar.YEAR, year)
            set(Calendar.DAY_OF_MONTH, 1)
        }

        // End of range: the last day of the month. The day is set to 1 before the month so
        // getActualMaximum works on the target month; on the 31st, asking for February would
        // otherwise resolve into March.
        val endCal: Calendar = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.MONTH, month)
            set(Calendar.YEAR, year)
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }

        getVisits(startCal.time, endCal.time, hideLoaderWhenFailed)
    }

    /**
     * Get appointments for a certain month and year.
     *
     * @param month The month.
     * @param year  The year.
     */
    private fun getViewingsForMonth(
        month: Int,
        year: Int,
    ) {
        getVisitsForMonth(month, year, true)
    }

    private fun getViewingsForMonth(date: Date) {
        val cal = Calendar.getInstance()
        cal.time = date
        getViewingsForMonth(cal[Calendar.MONTH], cal[Calendar.YEAR])
    }

    private fun getVisits(
        start: Date,
        end: Date,
        hideLoaderWhenFailed: Boolean,
    ) {
        // Empties the list while the request runs; the getAll observer fills it again.
        setAdapterItems(ArrayList())
        _viewModel.getAllViewings(
            TViewingsList.CONFIRMED,
            DateUtils.dateToUtcString(start),
            DateUtils.dateToUtcString(end),
        )
    }

    /**
     * Counts user entries per key built from their first visit date; listing entries are skipped
     * so each visit counts once.
     */
    private fun setVisitsInCalendar() {
        // Count the viewings on each day
        noOfViewingsPerDay.clear()
        for (dh in visits) {
            if (dh.isUser) {
                val correspondingDate: DateTime =
                    CalendarHelper.convertDateToDateTime(dh.visit!!.visitDates!![0])
                if (noOfViewingsPerDay.containsKey(correspondingDate)) {
                    noOfViewingsPerDay[correspondingDate] = (noOfViewingsPerDay[correspondingDate] ?: 0) + 1
                } else {
                    noOfViewingsPerDay[correspondingDate] = 1
                }
            }
        }
        // Hands the interrogator to the calendar, then refreshes so the cells redraw with the new
        // counts.
        caldroidFragment.setCaldroidFragmentInterogator(calendarFragmentInterogator)
        caldroidFragment.refreshView()
    }

    /*
     * Set on the calendar in setVisitsInCalendar(); tells the calendar how many viewings
     * fall on a given day.
     */
    private val calendarFragmentInterogator: CaldroidGridAdapter.CalendarFragmentInterogator =
        object : CaldroidGridAdapter.CalendarFragmentInterogator {
            // Returns the count of the first key on the same day as the date, or 0 when no viewing
            // falls on that day.
            override fun getNoOfAppointmentsForCurrentDate(date: DateTime?): Int {
                for (datetime in noOfViewingsPerDay.keys) {
                    if (datetime.isSameDayAs(date)) {
                        return noOfViewingsPerDay[datetime]!!
                    }
                }
                return 0
            }
        }

    override fun setupToolbar() {
    }
}
