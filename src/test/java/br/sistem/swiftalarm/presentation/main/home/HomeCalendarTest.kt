/*
 * Fills the database with two coloured repeating alarms and two inactive ones dated this month,
 * then opens home. It checks the calendar's day marks, a swipe to the next month, and the short
 * alarm list below the calendar. Day cells are gathered from the calendar's rows, and each day's
 * expected mark is worked out from the two alarms' start day and count.
 */
package br.sistem.swiftalarm.presentation.main.home

import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.sistem.swiftalarm.AppTest
import br.sistem.swiftalarm.R
import br.sistem.swiftalarm.data.model.Swift
import br.sistem.swiftalarm.data.model.SwiftType
import com.kizitonwose.calendarview.CalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

class HomeCalendarTest : AppTest() {
    @Test
    fun marksShiftDaysInTheirColoursAndListsTheFirstThree() {
        val first = LocalDate.now().withDayOfMonth(1)
        // day is 1-based, so day 1 is the first of the month, and the date string puts the day
        // before the month, as the pattern says.
        fun alarm(title: String, type: SwiftType, day: Long, count: Int?, color: String, active: Boolean = true) = Swift(
            title = title, type = type.value, time = "08:00", count = count, weekDay = null, color = color, active = active,
            date = DateTimeFormatter.ofPattern("yyyy-dd-MM").format(first.plusDays(day - 1))
        )
        db {
            // Starting on day 1 with count 5, red falls on indexes 0, 5, 10 and so on; blue,
            // starting on day 2 with count 9, falls on 1, 10, 19 and 28.
            insert(alarm("Red shift", SwiftType.SWIFT, 1, 5, "#F44336"))
            insert(alarm("Blue shift", SwiftType.SWIFT, 2, 9, "#2196F3"))
            // The inactive alarms on day 4 (index 3, neither red nor blue) must leave that day
            // unmarked, and they bring the total to four alarms.
            insert(alarm("Off once", SwiftType.ONE_DAY, 4, null, "#000000", active = false))
            insert(alarm("Off daily", SwiftType.EVERY_DAY, 4, null, "#000000", active = false))
        }
        val home = openMain().content!!.requireView()
        val list = home.requireViewById<RecyclerView>(R.id.home_calendarList)
        // The list fills after layout, so the test waits rather than reading it at once.
        waitUntil { list.childCount > 0 }

        assertEquals(first.month.getDisplayName(TextStyle.FULL, Locale.getDefault()), home.text(R.id.exOneMonthText))
        assertEquals(first.year.toString(), home.text(R.id.exOneYearText))
        val calendar = home.requireViewById<CalendarView>(R.id.calendarView)
        val days = (0 until calendar.childCount).flatMap { row -> (calendar.getChildAt(row) as ViewGroup).let { r ->
            (0 until r.childCount).map { (r.getChildAt(it) as ViewGroup).getChildAt(0) as TextView } } }
            .dropWhile { it.text != "1" }.take(first.lengthOfMonth())
        days.forEachIndexed { index, view ->
            val red = index % 5 == 0
            val blue = index >= 1 && (index - 1) % 9 == 0
            val background = view.background
            val day = "day ${index + 1}"
            when {
                // Index 10 meets both 10 % 5 == 0 and (10 - 1) % 9 == 0, so day 11 takes the
                // many-alarms circle.
                red && blue -> assertEquals(day, R.drawable.circle_more_days, shadowOf(background).createdFromResId)
                red || blue -> assertEquals(day, if (red) 0xFFF44336.toInt() else 0xFF2196F3.toInt(),
                    (background as GradientDrawable).color!!.defaultColor)
                else -> assertNull(day, background)
            }
        }

        // A sideways swipe shows the next month, and the title follows it.
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 100f).forEachIndexed { i, (action, x) ->
            calendar.dispatchTouchEvent(MotionEvent.obtain(0, i * 10L, action, x, 100f, 0))
        }
        // The events move 200 px to the left in 20 ms, a negative horizontal fling, which
        // CalendarView turns into plusMonths(1).
        assertEquals(first.plusMonths(1).month.getDisplayName(TextStyle.FULL, Locale.getDefault()), home.text(R.id.exOneMonthText))

        // The first three alarms are listed, the first row on screen, and the button leads to the rest.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Red shift", list.getChildAt(0).text(R.id.data_item_title))
        assertEquals(View.VISIBLE, home.requireViewById<View>(R.id.home_list_button).visibility)
    }

}
