/*
 * Shows the user's active schedule entries on a scrollable month calendar and lists up to three of
 * them below it. Each time the view model's data arrives, the records are converted and split by
 * type into three lists, and the calendar is set up again so that its day binder reads those lists
 * when it colours each day. Rotating shifts are expanded into repeated dates before they are
 * stored. Deletion results arrive on a separate action stream, which shows a toast and is then
 * cleared. The list button swaps this fragment for ListFragment.
 */
package br.sistem.swiftalarm.presentation.main.home

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager

import br.sistem.swiftalarm.R
import br.sistem.swiftalarm.data.model.Swift
import br.sistem.swiftalarm.data.model.SwiftType
import br.sistem.swiftalarm.data.service.resetBroadCast
import br.sistem.swiftalarm.databinding.CalendarDayLayoutBinding
import br.sistem.swiftalarm.databinding.FragmentHomeBinding
import br.sistem.swiftalarm.presentation.adapter.DataItensAdapter
import br.sistem.swiftalarm.presentation.main.list.ListFragment
import br.sistem.swiftalarm.presentation.model.SwiftCal
import br.sistem.swiftalarm.presentation.model.SwiftP
import br.sistem.swiftalarm.presentation.model.toCal
import br.sistem.swiftalarm.presentation.model.toP

import com.google.android.material.textview.MaterialTextView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields

import java.util.Locale

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : Fragment() {

    private lateinit var binding : FragmentHomeBinding
    private val viewModel: HomeViewModel by viewModel()

    /**
     * Taken once when the fragment is created, so the bold "today" marker stays on that date for
     * as long as this instance lives.
     */
    private val today = LocalDate.now()
    /**
     * These lists are replaced as a whole in createLists, and the day binder reads them only at
     * bind time, so createLists must run before setCalendar.
     */
    private var swiftPList: MutableList<SwiftP> = mutableListOf()
    private var listTurnAndOne : MutableList<SwiftCal> = mutableListOf()
    private var listWeek : MutableList<SwiftCal> = mutableListOf()
    private var listAllDay : MutableList<SwiftCal> = mutableListOf()
    /**
     * Uses the default locale at creation, and "MMMM" gives the full month name.
     */
    private val monthTitleFormatter = DateTimeFormatter.ofPattern("MMMM")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater,container,false)
        init()
        return binding.root
    }

    private fun init(){
        setObservers()
        setListeners()
    }

    private fun setListeners(){
        // The layout manager is set here, and observeDate attaches the adapter later.
        binding.homeCalendarList.layoutManager = LinearLayoutManager(this.context)
        binding.homeListButton.setOnClickListener { navigate() }
    }

    private fun setObservers(){
        viewModel.datas.observe(viewLifecycleOwner) { datas ->
            if (datas != null){
                // The lists are filled before the calendar is rebuilt, so the first bind already
                // sees the new data.
                createLists(datas)
                setCalendar()
                // With more than three items only the first three are listed, and the list button
                // is shown.
                if (datas.size > 3) {
                    // Only the size of this slice is used, because observeDate takes its items
                    // from swiftPList.
                    observeDate(datas.take(3))
                    binding.homeListButton.visibility = View.VISIBLE
                } else observeDate(datas)
            } else setCalendar()
        }
        viewModel.action.observe(viewLifecycleOwner) { state ->
            when (state) {
                is HomeViewModel.Action.Delete -> {
                    Toast.makeText(context, getString(R.string.sql_delete), Toast.LENGTH_LONG).show()
                    resetBroadCast(requireContext())
                }
                is HomeViewModel.Action.ERROR -> Toast.makeText(context, getString(R.string.sql_delete_error), Toast.LENGTH_LONG).show()
                is HomeViewModel.Action.DataList -> {}
                // Setting the value to null below fires this observer again, and returning here
                // ends that second call without another reset.
                null -> return@observe
            }
            // Handled once: a view made anew (e.g. on rotation) is not told the same result again.
            viewModel.action.value = null
        }
    }

    private fun createLists(datas: List<Swift>){
        // All records are kept here, inactive ones included, in the order they arrived.
        swiftPList = datas.map { it.toP() }.toMutableList()
        // Weekly entries are stored once each, and the binder matches them by weekday rather than
        // by expanding them.
        listWeek = swiftPList.filter { it.type == SwiftType.WEEK && it.active }.map { toCal(it) }.toMutableList()
        listAllDay = swiftPList.filter { it.type == SwiftType.EVERY_DAY && it.active }.map { toCal(it) }.toMutableList()
        listTurnAndOne = repeatTurnList(swiftPList
            .filter { it.type == SwiftType.SWIFT && it.active }
            .map { toCal(it) }.toMutableList()
        )
        // One-off entries join the expanded shifts in the same list and are then ordered by date.
        listTurnAndOne.addAll(swiftPList.filter { it.type == SwiftType.ONE_DAY && it.active }.map { toCal(it) })
        if (listTurnAndOne.size > 1) listTurnAndOne.sortBy { data -> data.localDate }
    }

    private fun repeatTurnList(turn: MutableList<SwiftCal>): MutableList<SwiftCal> {
        val mutableRepeat = arrayListOf<SwiftCal>()
        // Each shift adds its own run of dates, so two shifts landing on the same day give two
        // entries, and the binder counts both.
        turn.forEach{ mutableRepeat.addAll(repeatingList(it)) }
        return mutableRepeat
    }

    // Expands a rotating shift into one entry every `count` days for the next 11 months
    private fun repeatingList(turn: SwiftCal): MutableList<SwiftCal> {
        val mutableRepeat = arrayListOf<SwiftCal>()
        var turnClone = turn.localDate
        val finalDate = turn.localDate.plusMonths(11)
        while (turnClone.isBefore(finalDate)){
            mutableRepeat.add(SwiftCal(turnClone,turn.color,turn.week,turn.count))
            // A null count throws here, so every SWIFT entry must carry a count.
            turnClone = turnClone.plusDays(turn.count!!)
        }
        return mutableRepeat
    }

    private fun observeDate(datas: List<Swift>){
        if (datas.isNotEmpty()){
            // The adapter gets the first datas.size items of the full converted list, so at most
            // three. With an empty list the previous adapter is left as it was.
            binding.homeCalendarList.adapter =
                DataItensAdapter(swiftPList.take(datas.size).toMutableList(),parentFragmentManager,viewModel)
        }
    }

    private fun navigate(){
        lifecycle.coroutineScope.launch {
            parentFragmentManager.beginTransaction().apply {
                // Replaces whatever fragment is in the content container with a new list screen.
                replace(R.id.nav_host_fragment_container_content, ListFragment())
                commit()
            }
        }
    }

    private fun setCalendar(){
        val currentMonth = YearMonth.now()
        // The calendar spans 21 months, 10 on each side of the current one.
        val startMonth = currentMonth.minusMonths(10)
        val endMonth = currentMonth.plusMonths(10)
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        binding.calendarView.setup(startMonth, endMonth, firstDayOfWeek)
        binding.calendarView.scrollToMonth(currentMonth)
        // A new binder is created on each setup call, and it closes over the current contents of
        // the three lists.
        binding.calendarView.dayBinder = dayBinder()
        binding.calendarView.monthScrollListener = getCalMonth()
    }

    private fun dayBinder() = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)

            // Example: a day with one shift entry and one weekly match reaches count 2 and gets
            // black text on the multi-entry circle. Exactly one match gives a circle tinted with
            // that entry's colour.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.textView
                textView.text = day.date.dayOfMonth.toString()

                if (day.owner == DayOwner.THIS_MONTH) {
                    textView.setTextColor(this@HomeFragment.resources.getColor(R.color.white))
                    var count = 0; var color : String? = null
                    listTurnAndOne.forEach{
                        if(it.localDate == day.date) {
                            count++; color = it.color
                        }
                    }
                    listWeek.forEach {
                        // A weekly entry matches its own start date, and after that any later day
                        // whose weekday is in its set, but never a day before its start.
                        if ((it.week.contains(day.date.dayOfWeek) && it.localDate.isBefore(day.date)) || it.localDate == day.date) {
                            count++; color = it.color
                        }
                    }
                    listAllDay.forEach {
                        // An every-day entry matches its start date and every day after it.
                        if ((it.localDate.isBefore(day.date)) || it.localDate == day.date) {
                            count++; color = it.color
                        }
                    }
                    // Reused day views must lose the bold of a day that was today, here and below.
                    textView.setTypeface(null, if (today == day.date) Typeface.BOLD else Typeface.NORMAL)
                    if (count >= 2) {
                        textView.setTextColor(this@HomeFragment.resources.getColor(R.color.black))
                        textView.setBackgroundResource(R.drawable.circle_more_days)
                    }
                    else if (color != null) {
                        val shape: GradientDrawable = ResourcesCompat.getDrawable(
                            requireContext().resources, R.drawable.circle_button, null
                        )!!.mutate() as GradientDrawable
                        // parseColor throws on a string it cannot read, so stored colours must be
                        // valid colour strings such as "#RRGGBB".
                        shape.setColor(Color.parseColor(color))
                        textView.background = shape
                    } else {
                        // Day views are recycled, so a day with no match must drop any circle left
                        // over from its previous use.
                        textView.background = null
                    }
                } else {
                    // Days from the months before and after are dimmed and never get markers.
                    textView.setTextColor(this@HomeFragment.resources.getColor(R.color.example_1_white_light))
                    textView.setTypeface(null, Typeface.NORMAL)
                    textView.background = null
                }
            }
        }

    private fun getCalMonth() : (CalendarMonth) -> Unit =
        {
            if (binding.calendarView.maxRowCount == 6) {
                binding.exOneYearText.text = it.yearMonth.year.toString()
                binding.exOneMonthText.text = monthTitleFormatter.format(it.yearMonth).capitalize()
            } else {
                // These are the first day of the top row and the last day of the bottom row. For
                // example, rows running from the end of one month into the next give the title
                // "Month1 - Month2", and both years are shown when the rows cross a year boundary.
                val dateI: LocalDate = it.weekDays.first().first().date
                val dateF: LocalDate = it.weekDays.last().last().date
                if (dateI.yearMonth == dateF.yearMonth) {
                    binding.exOneYearText.text = dateI.yearMonth.year.toString()
                    binding.exOneMonthText.text = monthTitleFormatter.format(dateI).capitalize()
                } else {
                    binding.exOneMonthText.text = "${
                        monthTitleFormatter.format(dateI).capitalize()
                    } - ${monthTitleFormatter.format(dateF).capitalize()}"
                    if (dateI.year == dateF.year) {
                        binding.exOneYearText.text = dateI.yearMonth.year.toString()
                    } else {
                        binding.exOneYearText.text =
                            "${dateI.yearMonth.year} - ${dateF.yearMonth.year}"
                    }
                }
            }
        }

    private class DayViewContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay
        /**
         * The text view is looked up once per container and reused on every bind.
         */
        val textView: MaterialTextView = CalendarDayLayoutBinding.bind(view).calendarDayText
        init { view.setOnClickListener {} }
    }


}
