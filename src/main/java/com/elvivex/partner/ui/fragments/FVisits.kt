/*
 * Lets the user pick time slots from a horizontal strip of days, with the tapped day's time
 * intervals listed below it. onCreateView copies the navigation arguments into fields and into
 * FVisitsViewModel, then observes the view model's day list and feeds it to DaysAdapter. Tapping a
 * day hands that Day's timeIntervals list to TimeIntervalAdapter. Tapping an interval flips
 * isChecked on the TimeInterval objects held by that Day. Submit converts the view model's days to
 * dates, posts them as a fragment result under REQ_KEY_DATES, and then leaves the screen.
 */
package com.elvivex.partner.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvivex.partner.R
import com.elvivex.partner.databinding.FVisitsBinding
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.helpers.OnRecyclerItemClicked
import com.elvivex.partner.networking.models.Time4Digit
import com.elvivex.partner.networking.models.TimeInterval
import com.elvivex.partner.networking.models.VisitsAvailabilities
import com.elvivex.partner.networking.models.viewings.DaysList
import com.elvivex.partner.ui.fragments.models.visits.Day
import com.elvivex.partner.utils.DateUtils
import com.elvivex.partner.utils.UScreen

class FVisits: FBase() {
    /**
     * Both stay -1 until onCreateView copies them from the navigation arguments, and -1 matches
     * none of the companion constants.
     */
    private var _mode = -1
    private var _action = -1
    /**
     * When true, tapping an interval clears the other checks so only one stays selected.
     * ACTION_ACCEPT gives the same behaviour whatever this flag holds.
     */
    private var _isSingleSelection = true
    private var _dates: VisitsAvailabilities?=null
    private var _datesAsDays: DaysList?=null
    private lateinit var _daysAdapter: DaysAdapter
    private lateinit var _timeIntervalAdapter: TimeIntervalAdapter
    /**
     * Assigned in onCreateView, and both click listeners read it, so they must not run before the
     * view exists.
     */
    lateinit var _binding: FVisitsBinding
    private val _viewModel by viewModels<FVisitsViewModel>()
    private val args by navArgs<FVisitsArgs>()
    /**
     * DaysAdapter calls this only for a day that was not already checked. The Day's own interval
     * list becomes the adapter's backing list, so later toggles change that Day's data.
     */
    private val _dayClickListener = object : OnRecyclerItemClicked<Day>{
        override fun onItemClicked(adapterPosition: Int, item: Day) {
            _timeIntervalAdapter.items = item.timeIntervals
            // Scroll to the first checked interval, or to position 11 if none is checked
            var position = 11
            val size = item.timeIntervals.size
            var index = 0
            // For intervals [unchecked, unchecked, checked, checked] the loop stops at index 2,
            // and offset 0 puts that slot at the top of the list.
            while (index < size) {
                if(item.timeIntervals[index].isChecked) {
                    position = index
                    break
                }
                index++
            }
            _binding.vListTimes.visibility = View.VISIBLE
            val p= _binding.vListTimes.layoutManager as LinearLayoutManager
            p.scrollToPositionWithOffset(position,0)
        }

    }

    private val _timeIntervalClickListener = object : OnRecyclerItemClicked<TimeInterval>{
        override fun onItemClicked(adapterPosition: Int, item: TimeInterval) {
            // The adapter has already toggled item.isChecked before calling this. Here the checks
            // are reset and the item is set true again, so tapping the selected slot keeps it
            // selected. In multi-selection the adapter's toggle stands, so a second tap unchecks
            // it.
            if(_action == ACTION_ACCEPT || _isSingleSelection) {
                _viewModel.resetAllCheckedValues()
                item.isChecked = true
            }
            // A full refresh is needed because the reset may have cleared checks on rows other
            // than the tapped one.
            _timeIntervalAdapter.notifyDataSetChanged()
            _viewModel.validateSubmitBtn()

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.f_visits,container,false)
        _binding.viewModel = _viewModel
        _binding.lifecycleOwner = this
        // Mode, action and selection rule reach the view model before setupDays runs further down.
        _mode = args.mode
        _action = args.action
        _isSingleSelection =args.isSingleSelection
        _dates = args.dates
        _datesAsDays = args.datesAsDays
        _viewModel.isSingleSelection = _isSingleSelection
        _viewModel.action = _action
        _viewModel.mode = _mode

        _daysAdapter = DaysAdapter(_dayClickListener)
        // A span count of 1 with HORIZONTAL orientation gives a single scrolling row of days. Each
        // cell's width comes from DaysAdapter._width.
        _binding.vListDays.layoutManager= GridLayoutManager(requireActivity(),1, RecyclerView.HORIZONTAL,false)
        _binding.vListDays.adapter = _daysAdapter

        _timeIntervalAdapter = TimeIntervalAdapter(requireContext(),_timeIntervalClickListener)
        _binding.vListTimes.layoutManager = GridLayoutManager(requireContext(),1)
        _binding.vListTimes.adapter = _timeIntervalAdapter

        // The result goes to the activity's fragment manager, so a listener must register there
        // under REQ_KEY_DATES and read the "dates" entry of the bundle.
        _binding.btnSubmit.setOnClickListener {
            val response= ResponseVisits()
            response.dates=DateUtils.convertDaysToDates(_viewModel.getDays(),false)
            requireActivity().supportFragmentManager.setFragmentResult(REQ_KEY_DATES, bundleOf("dates" to response))
            // In MODE_VISIT the whole activity closes; any other mode pops back within the
            // navigation graph.
            if(_mode==MODE_VISIT)
                activity?.finish()
            else
                findNavController().navigateUp()
        }
        // Cancel leaves the same way as submit but posts no fragment result.
        _binding.btnCancel.setOnClickListener {
            if(_mode==MODE_VISIT)
                activity?.finish()
            else
                findNavController().navigateUp()
        }
        // Each emission either loads or merges days in DaysAdapter; setItems decides which.
        _viewModel.daysItemsLiveData.observe(viewLifecycleOwner){
            _daysAdapter.setItems(it)
            _daysAdapter.selectFirstItem()
        }

        if(_mode == MODE_SCHEDULE_TRAINING){
            // The as cast binds tighter than ?:, so daysArray is cast first. If it is null, the
            // datesAsDays argument is used, and if both are null an empty list. For any mode other
            // than these two, setupDays is never called here.
            _viewModel.setupDays(_dates?.daysArray as ArrayList<Day>? ?: (_datesAsDays?: ArrayList<Day>()))
            _binding.tvSubtitle.text = TranslationsSSOT.getValueForKey("SelectRequestTime")
        } else if(_mode == MODE_VISIT){
            _viewModel.setupDays(_dates?.daysArray as ArrayList<Day>? ?: (_datesAsDays?: ArrayList<Day>()))
            _binding.tvSubtitle.text = TranslationsSSOT.getValueForKey("SelectRequestTime")
        }


        return _binding.root
    }

    override fun setupToolbar() {
        setToolbarTitleKey("SelectTimeFrame")
    }

    /**
     * Available and unavailable intervals use separate view types and layouts. RecyclerView
     * recycles holders per type, so styling set on available rows is never reused on unavailable
     * ones.
     */
    private inner class TimeIntervalAdapter(val context: Context, val onItemClicked : OnRecyclerItemClicked<TimeInterval>?): RecyclerView.Adapter<TimeIntervalAdapter.TimeIntervalViewHolder>(){
        private var list: ArrayList<TimeInterval>? = ArrayList()
        private val VIEW_AVAILABLE = 1
        private val VIEW_NOT_AVAILABLE = 2


       /**
        * The setter swaps in the given list reference and redraws; a null backing list reads as
        * empty.
        */
       var items:ArrayList<TimeInterval>
           get() = list?:ArrayList()
           set(value) {
               list=value
               notifyDataSetChanged()
           }

        inner class TimeIntervalViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
            var title = itemView.findViewById<TextView>(R.id.title)!!
            var divider = itemView.findViewById<View>(R.id.divider)!!
            var dividerVertical = itemView.findViewById<View>(R.id.vDividerVertical)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): TimeIntervalViewHolder {
            val view = if(viewType == VIEW_AVAILABLE) LayoutInflater.from(context).inflate(R.layout.item_time_interval, parent, false)
            else LayoutInflater.from(context).inflate(R.layout.item_time_interval_not_available, parent, false)
            return TimeIntervalViewHolder(view)
        }

        override fun getItemViewType(position: Int): Int {
            val item = list!![position]
            return if(item.isAvailable) VIEW_AVAILABLE else VIEW_NOT_AVAILABLE
        }
        override fun onBindViewHolder(holder: TimeIntervalViewHolder, position: Int) {
            val item = list!![position]
            holder.title.text=item.title
            setSelected(holder, item,position)
            // Taps on unavailable intervals are ignored. Otherwise the check is toggled and
            // redrawn before the fragment's listener runs.
            holder.title.setOnClickListener {
                if(item.isAvailable) {
                    item.isChecked = !item.isChecked
                    setSelected(holder, item, position)
                    onItemClicked?.onItemClicked(position, item)
                }
            }
        }

        private fun setSelected(holder: TimeIntervalViewHolder, timeInterval: TimeInterval, position: Int) {
            if(timeInterval.isAvailable){
                holder.title.isSelected = timeInterval.isChecked
                holder.title.isActivated= !timeInterval.isAvailable
                holder.title.setBackgroundColor(ContextCompat.getColor(context,if(timeInterval.isChecked) R.color.elvivex_green_progress_color else R.color.white))
                holder.dividerVertical.visibility=View.GONE
                holder.divider.setBackgroundColor(ContextCompat.getColor(context,if(!timeInterval.isChecked) R.color.gray_very_light else R.color.white))
                // With an odd count the last divider is hidden but keeps its space: for 5 items,
                // position 4 is INVISIBLE while positions 0 to 3 stay VISIBLE.
                if((itemCount%2!=0) && (position == itemCount-1)) holder.divider.visibility=View.INVISIBLE
                else holder.divider.visibility=View.VISIBLE
            }
        }
        /**
         * Collects time.clone() of each checked interval in list order, giving an empty list when
         * none is checked.
         */
        fun getSelected(): ArrayList<Time4Digit> {
            val l = ArrayList<Time4Digit>()
            for (item in list!!){
                if (item.isChecked) l.add(item.time.clone())
            }
            return l
        }
        override fun getItemCount(): Int {
            return list!!.size
        }
    }
    /**
     * Keeps its own list of days, allows at most one checked day, and sizes each cell as a share
     * of the portrait screen width.
     */
    private inner class DaysAdapter: RecyclerView.Adapter<DaysAdapter.DayViewHolder>{
        private val DEFAULT_COLUMN_COUNT = 7
        private var _onItemClickListener: OnRecyclerItemClicked<Day>?= null
        private val _items = ArrayList<Day>()
        private var _width = 0
        private var _initiallySelected = false

        inner class DayViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
            var title = itemView.findViewById<TextView>(R.id.title)!!
            var displayDate = itemView.findViewById<TextView>(R.id.display_date)!!
            var container = itemView.findViewById<LinearLayout>(R.id.container)!!
            /**
             * The width is applied only when the holder is created, using _width at that moment;
             * binding does not set it again.
             */
            init {
                container.layoutParams= LinearLayout.LayoutParams(_width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

        @Suppress("unused")
        constructor()
        constructor(onItemClicked: OnRecyclerItemClicked<Day>?) {
            _onItemClickListener = onItemClicked
            // Inside this inner class, context is the fragment's context. The starting width fits
            // DEFAULT_COLUMN_COUNT cells across the screen.
            _width = UScreen.getScreenWidthInPortrait(context)/DEFAULT_COLUMN_COUNT
        }

        override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): DayViewHolder {
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.list_item_day, parent, false)
            return DayViewHolder(view)
        }

        override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
            val day = _items[position]
            // Records the adapter position on the Day each time it is bound.
            day.position = position
            holder.title.text = day.getShortLocalizedDayOfMonth()
            holder.displayDate.text=day.displayDate
            setSelected(holder, day)
            holder.container.setOnClickListener {
                // Tapping an already checked day does nothing, so a day cannot be deselected this
                // way and the listener does not fire twice.
                if (!day.isChecked){

                    _items.filter {it!=day}.forEach { it.isChecked = false }
                    day.isChecked = !day.isChecked
                    setSelected(holder, day)
                    _onItemClickListener?.onItemClicked(position, day)
                    // The full refresh redraws the days that were unchecked just above.
                    notifyDataSetChanged()
                }
            }
        }
        fun selectFirstItem() {
        }
        /**
         * columnCount must not be 0, because integer division by zero throws ArithmeticException.
         */
        fun setItemsAndColumnsCount(items: ArrayList<Day>,columnCount: Int) {
            _items.clear()
            _items.addAll(items)
            _width = UScreen.getScreenWidthInPortrait(context)/columnCount
            notifyDataSetChanged()
        }
        fun setItems(items: ArrayList<Day>) {
            // While the adapter holds no day, the incoming list is copied in. After that, only
            // intervals are merged through updateItems, so new days are never added and days
            // missing from a later list stay.
            if(_items.size==0){
                _items.addAll(items)
                notifyDataSetChanged()
            } else {
                updateItems(items)
            }
            // Fewer than seven days share the full width: 3 days on a 1080-pixel screen get 360
            // each. Counts of 0, 7 or more use width/7 (154 on that screen), which also avoids
            // dividing by zero.
            _width = when(_items.size) {
                in 1..DEFAULT_COLUMN_COUNT-1 -> {
                    UScreen.getScreenWidthInPortrait(context)/_items.size
                }
                else -> {
                    UScreen.getScreenWidthInPortrait(context)/DEFAULT_COLUMN_COUNT
                }
            }
            notifyDataSetChanged()
        }
        private fun updateItems(newItems: java.util.ArrayList<Day>) {
            if(_items.size==0) return
            // Each existing day takes the intervals of the first incoming day for which isSameDay
            // is true. Its isChecked and other fields stay as they were.
            _items.forEach { listOldItem ->
                for (newItem in newItems) {
                    if (listOldItem.isSameDay(newItem)){
                        listOldItem.timeIntervals=newItem.timeIntervals
                        break
                    }
                }
            }
            notifyDataSetChanged()
        }
        private fun setSelected(holder: DayViewHolder, item: Day){
            holder.title.isSelected = item.isChecked
            holder.container.isSelected = item.isChecked
        }
        override fun getItemCount(): Int {
            return _items.size
        }
    }
    companion object {
        /**
         * Action and mode values overlap, with 1 and 2 appearing in both, so each must be compared
         * only against its own field.
         */
        const val ACTION_NEW_VISIT = 0x01
        const val ACTION_RESCHEDULE = 0x02
        const val ACTION_ACCEPT= 0x03
        const val MODE_SCHEDULE_TRAINING = 0x01
        const val MODE_VISIT = 0x02
        /**
         * The key under which submit posts its result on the activity's fragment manager.
         */
        const val REQ_KEY_DATES = "fvisits.dates"
    }
}
