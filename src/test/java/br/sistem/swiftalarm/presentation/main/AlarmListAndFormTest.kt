/*
 * Drives the alarm list and the add/edit form through MainFragment's drawer and toolbar under
 * Robolectric. It then checks both the screens and the rows stored by the DAO. @Before sets
 * 24-hour time and the DMY calendar for every test. Stored dates are compared as year-day-month
 * strings. The helpers at the end find views, visible list rows, dialogs and pickers, so each test
 * reads as a sequence of taps.
 */
package br.sistem.swiftalarm.presentation.main

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface.BUTTON_POSITIVE
import android.graphics.Color
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.sistem.swiftalarm.AppTest
import br.sistem.swiftalarm.R
import br.sistem.swiftalarm.data.config.Configuration.CalendarType
import br.sistem.swiftalarm.data.model.Swift
import br.sistem.swiftalarm.presentation.adapter.DataItensAdapter
import br.sistem.swiftalarm.presentation.main.addUpdate.AddUpdateFragment
import br.sistem.swiftalarm.presentation.main.addUpdate.AddUpdateViewModel
import br.sistem.swiftalarm.presentation.main.home.HomeFragment
import br.sistem.swiftalarm.presentation.main.list.ListFragment
import br.sistem.swiftalarm.presentation.model.setWeekList
import br.sistem.swiftalarm.presentation.model.toP
import br.sistem.swiftalarm.presentation.model.weekString
import br.sistem.swiftalarm.prefs
import br.sistem.swiftalarm.utils.VerticalImageSpan
import com.thebluealliance.spectrum.SpectrumDialog
import com.thebluealliance.spectrum.internal.ColorItem
import java.time.DayOfWeek.FRIDAY
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.SATURDAY
import java.time.DayOfWeek.SUNDAY
import java.time.DayOfWeek.TUESDAY
import java.time.LocalDate
import java.time.format.DateTimeFormatter.ofPattern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class AlarmListAndFormTest : AppTest() {
    /**
     * This is the pattern that stored date and dataActual strings follow: the 5th of August
     * becomes year-05-08.
     */
    private val ydm = ofPattern("yyyy-dd-MM")
    private val today = LocalDate.now()
    // A day of 12 or less tells a day-month mix-up apart.
    private val day = today.plusMonths(1).withDayOfMonth(5)

    /**
     * The calendar setting holds a pattern string, which the tests also pass to ofPattern to build
     * the expected text.
     */
    @Before
    fun settings() { prefs.is24 = true; prefs.calendar = CalendarType.DMY.value }

    @Test
    fun listShowsEmptyMessageElseOneRowPerAlarm() {
        val main = openMain()
        main.drawer(R.id.sid_lista)
        val empty = main.content as ListFragment
        // The empty-state views appear only after the list loads, so the test waits for them.
        waitUntil { empty.v<View>(R.id.list_text_null_1).isVisible }
        val text = empty.v<TextView>(R.id.list_text_null_2).text as Spanned
        assertTrue(empty.v<View>(R.id.list_text_null_2).isVisible)
        val span = text.getSpans(0, text.length, VerticalImageSpan::class.java).single()
        // The add icon is an image span over the placeholder text [add-image], centred on the line
        // by VerticalImageSpan.
        assertEquals("[add-image]", text.substring(text.getSpanStart(span), text.getSpanEnd(span)))

        db { insert(alarm("A")); insert(alarm("B")) }
        // Opening the list again builds a new ListFragment, so content is read again below.
        main.drawer(R.id.sid_lista)
        val list = main.content as ListFragment
        waitUntil { list.rows().size == 2 }
        assertEquals(listOf("A", "B"), list.rows().map { it.text(R.id.data_item_title) })
    }

    @Test
    fun rowSwitchMovesPastShiftOnRefusesWeekWithoutDaysAndLongPressDeletes() {
        // Shift is type 0 with count 3 and starts ten days ago. Week is type 1 with no days
        // chosen. Both start switched off.
        db { insert(alarm("Shift", date = today.minusDays(10), active = false)); insert(alarm("Week", type = 1, active = false)) }
        val main = openMain()
        main.drawer(R.id.sid_lista)
        val list = main.content as ListFragment
        waitUntil { list.rows().size == 2 }

        list.row("Shift").requireViewById<View>(R.id.data_item_active).performClick()
        waitUntil { stored("Shift").active }
        // every 3 days from 10 days ago at 08:00: the first one after now is in 2 days
        assertEquals(today.plusDays(2).format(ydm), stored("Shift").dataActual)
        // Switching on moves only dataActual; the start date stays ten days ago.
        assertEquals(today.minusDays(10).format(ydm), stored("Shift").date)
        // The row's description is expected to start with the new date in the current calendar
        // pattern.
        waitUntil { list.row("Shift").text(R.id.data_item_description).startsWith(today.plusDays(2).format(ofPattern(prefs.calendar))) }

        val week = list.row("Week").requireViewById<CompoundButton>(R.id.data_item_active)
        week.performClick()
        // When refused, the switch turns back off, a toast shows the error and the stored alarm
        // stays inactive.
        assertFalse(week.isChecked)
        assertEquals(str(R.string.ada_week_err), ShadowToast.getTextOfLatestToast())
        assertFalse(stored("Week").active)

        val recycler = list.v<RecyclerView>(R.id.list_calendarList)
        val adapter = recycler.adapter as DataItensAdapter
        // Records the start position of each removal the adapter reports.
        val removed = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(start: Int, count: Int) { removed += start }
        })
        // The week row's holder is kept before deletion, so it can be rebound afterwards.
        val hidden = recycler.getChildViewHolder(list.row("Week")) as DataItensAdapter.ViewHolder
        val weekAt = hidden.bindingAdapterPosition
        list.row("Week").performLongClick()
        yes()
        // Exactly one removal is expected, at the deleted row's position.
        assertEquals(listOf(weekAt), removed)
        // The hidden row, reused for the active shift, shows it, and the week's listener is gone.
        adapter.onBindViewHolder(hidden, 0)
        assertTrue(hidden.itemView.isVisible && hidden.binding.dataItemActive.isChecked)
        // The database delete and its toast can finish after the row leaves the adapter, so both
        // are awaited.
        waitUntil { db { getAllTurnList() }.size == 1 && ShadowToast.getTextOfLatestToast() == str(R.string.sql_delete) }
        waitUntil { list.rows().size == 1 }
    }

    @Test
    fun addFormSavesEnteredAlarmAndRefusesEmptyTitle() {
        val main = openMain()
        val form = main.add()
        // Saving with an empty title shows a toast and stores nothing.
        form.v<View>(R.id.add_bt_save).performClick()
        idle()
        assertEquals(str(R.string.add_title_mandatory), ShadowToast.getTextOfLatestToast())
        assertTrue(db { getAllTurnList() }.isEmpty())

        form.v<EditText>(R.id.add_et_title).setText("Night")
        val spinner = form.v<Spinner>(R.id.add_spinner)
        // Spinner position 1 shows the week-day chips and hides the date; position 0 shows the
        // repeat count instead.
        spinner.setSelection(1); idle()
        assertTrue(form.v<View>(R.id.add_cg_week).isVisible && !form.v<View>(R.id.add_et_date).isVisible)
        spinner.setSelection(0); idle()
        assertTrue(form.v<View>(R.id.add_np_repeat).isVisible && !form.v<View>(R.id.add_cg_week).isVisible)
        form.v<View>(R.id.add_bt_time).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(7, 30); getButton(BUTTON_POSITIVE).performClick() }
        // Hours below 10 are shown with a leading zero.
        assertEquals("07:30", form.v<TextView>(R.id.add_et_time).text.toString())
        form.pickDate(day)
        val days = form.v<EditText>(R.id.add_np_repeat)
        form.v<View>(R.id.add_bt_repeat_plus).performClick()
        assertEquals("3", days.text.toString())
        days.setText("41")
        // Typing 41 is capped at 40, and minus then gives 39, the count saved below.
        assertEquals("40", days.text.toString())
        form.v<View>(R.id.add_bt_repeat_minus).performClick()
        assertEquals("39", days.text.toString())
        form.v<View>(R.id.add_bt_color).performClick(); idle()
        // The colour picker is the form's only child fragment. Its ColorItem views are collected
        // from the whole dialog view tree.
        val colors = (form.childFragmentManager.fragments.single() as SpectrumDialog).dialog!!.window!!.decorView.all().filterIsInstance<ColorItem>()
        // The second swatch must correspond to the second entry of form_colors, as checked after
        // saving.
        colors[1].performClick(); idle()
        form.v<View>(R.id.add_bt_save).performClick()

        waitUntil { main.content is HomeFragment }
        assertEquals(str(R.string.sql_create_success), ShadowToast.getTextOfLatestToast())
        val s = db { getAllTurnList() }.single()
        val color = RuntimeEnvironment.getApplication().resources.getIntArray(R.array.form_colors)[1]
        // Expected fields: type 0, both dates set to the picked day, count 39, no week days and
        // active. The id and colour come from the stored row itself.
        assertEquals(Swift(s.id, "Night", 0, "07:30", day.format(ydm), day.format(ydm), 39, null, s.color, true), s)
        assertEquals(color, Color.parseColor(s.color))
        assertEquals(day.atTime(7, 30), s.toP().date)
        assertEquals(day.atTime(7, 30), s.toP().dataActual)
    }

    @Test
    fun rowTapEditsThatAlarmAndFormDeletesIt() {
        // The week string "2 6 " stands for Monday and Friday, as the chip states and setWeekList
        // below confirm.
        db { insert(alarm("Gym", type = 1, week = "2 6 ")) }
        val id = db { getAllTurnList() }.single().id
        var main = openMain()
        var form = main.openRow("Gym")
        assertEquals(1, form.v<Spinner>(R.id.add_spinner).selectedItemPosition)
        assertEquals("08:00", form.v<TextView>(R.id.add_et_time).text.toString())
        val chips = listOf(R.id.add_cp_sun, R.id.add_cp_mon, R.id.add_cp_tue, R.id.add_cp_wed, R.id.add_cp_tur, R.id.add_cp_fri, R.id.add_cp_sat)
        // The chips run from Sunday to Saturday.
        assertEquals(listOf(false, true, false, false, false, true, false), chips.map { form.v<CompoundButton>(it).isChecked })
        // Turned, the form is made anew by the system and still edits that alarm.
        mainActivity.recreate()
        idle()
        // recreate replaces the activity and its fragments, so both are looked up again.
        main = mainActivity.get().supportFragmentManager.fragments.single() as MainFragment
        form = main.content as AddUpdateFragment
        form.v<EditText>(R.id.add_et_title).setText("Gym 2")
        form.v<View>(R.id.add_bt_save).performClick()
        waitUntil { main.content is HomeFragment }
        val s = db { getAllTurnList() }.single()
        // The id is unchanged, so saving updated the row rather than adding one.
        assertEquals(listOf(id, "Gym 2", 1, "08:00"), listOf(s.id, s.title, s.type, s.time))
        assertEquals(listOf(MONDAY, FRIDAY), s.weekDay.setWeekList())

        form = main.openRow("Gym 2")
        form.v<View>(R.id.add_bt_delete).performClick()
        yes()
        waitUntil { main.content is HomeFragment }
        assertEquals(str(R.string.sql_delete), ShadowToast.getTextOfLatestToast())
        assertTrue(db { getAllTurnList() }.isEmpty())
    }

    @Test
    fun storedDatesAreYearDayMonthInEveryDateFormat() {
        val main = openMain()
        val viewModel = AddUpdateViewModel(dao)
        // For each calendar format, the form shows the picked day in that format, while the stored
        // date stays year-day-month.
        CalendarType.values().forEach { format ->
            prefs.calendar = format.value
            val form = main.add()
            form.pickDate(day)
            val shown = form.v<TextView>(R.id.add_et_date).text.toString()
            assertEquals(day.format(ofPattern(format.value)), shown)
            // setDataNow turns a stored year-day-month string into the current display format.
            assertEquals(shown, viewModel.setDataNow(day.format(ydm)))
            form.v<EditText>(R.id.add_et_title).setText(format.name)
            form.v<View>(R.id.add_bt_save).performClick()
            waitUntil { main.content is HomeFragment }
            assertEquals(format.name, day.format(ydm), stored(format.name).date)
        }
        main.add().run {
            // Spinner position 3 with no date picked is expected to store tomorrow as its start.
            v<Spinner>(R.id.add_spinner).setSelection(3); idle()
            v<EditText>(R.id.add_et_title).setText("Daily")
            v<View>(R.id.add_bt_save).performClick()
        }
        waitUntil { main.content is HomeFragment }
        assertEquals(today.plusDays(1).format(ydm), stored("Daily").date)
        // 2030-01-07 is a Monday: the next Tuesday or Saturday is the 8th
        assertEquals("2030-08-01", viewModel.setDataWeek("2030-07-01", mapOf(7 to "7", 3 to "3")))
    }

    @Test
    fun weekDayStringMapsToDaysAndBack() {
        val viewModel = AddUpdateViewModel(dao)
        // Day numbers run from 1 for Sunday to 7 for Saturday, as the setWeekList result below
        // shows.
        val string = viewModel.setWeekString(mapOf(7 to "7", 1 to "1", 3 to "3"))
        assertEquals(mapOf(1 to "1", 3 to "3", 7 to "7"), viewModel.getWeekString(string))
        assertEquals(listOf(SUNDAY, TUESDAY, SATURDAY), string.setWeekList())
        // weekString turns the DayOfWeek list back into a string that decodes to the same map.
        assertEquals(mapOf(1 to "1", 3 to "3", 7 to "7"), viewModel.getWeekString(string.setWeekList().weekString))
        // No days gives null, and null decodes to an empty map.
        assertNull(viewModel.setWeekString(emptyMap()))
        assertTrue(viewModel.getWeekString(null).isEmpty())
    }

    /**
     * Every row built here is at 08:00 with count 3, and its date is in the stored year-day-month
     * form.
     */
    private fun alarm(title: String, type: Int = 0, date: LocalDate = today, week: String? = null, active: Boolean = true) =
        Swift(title = title, type = type, time = "08:00", date = date.format(ydm), count = 3, weekDay = week, color = "#3F51B5", active = active)

    /**
     * Throws unless exactly one stored row has this title.
     */
    private fun stored(title: String) = db { getAllTurnList() }.single { it.title == title }
    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)
    private fun yes() { ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick(); idle() }
    private fun <V : View> Fragment.v(id: Int): V = requireView().requireViewById(id)
    /**
     * Lists the view followed by all of its descendants, depth first.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() }?.toList() ?: emptyList())

    private fun MainFragment.add(): AddUpdateFragment {
        requireView().requireViewById<View>(R.id.tool_add).performClick()
        idle()
        return content as AddUpdateFragment
    }

    /**
     * Only visible children count, because a hidden row can stay in the RecyclerView after its
     * item is removed.
     */
    private fun ListFragment.rows() = v<RecyclerView>(R.id.list_calendarList).children.filter { it.isVisible }.toList()
    private fun ListFragment.row(title: String) = rows().single { it.text(R.id.data_item_title) == title }

    private fun MainFragment.openRow(title: String): AddUpdateFragment {
        drawer(R.id.sid_lista)
        val list = content as ListFragment
        // Waits for the row, because the list fills only after the looper runs.
        waitUntil { list.rows().any { it.text(R.id.data_item_title) == title } }
        list.row(title).performClick()
        idle()
        return content as AddUpdateFragment
    }

    private fun AddUpdateFragment.pickDate(date: LocalDate) {
        v<View>(R.id.add_bt_date).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePickerDialog months are 0-based, hence monthValue - 1.
            updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
            getButton(BUTTON_POSITIVE).performClick()
        }
        idle()
    }
}
