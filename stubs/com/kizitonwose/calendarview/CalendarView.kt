// Stand-in for the calendar view 1.x API (com.kizitonwose.calendarview), not served here: a small
// working replacement written from the app's calls. It lays out real months and shows one at a
// time, as rows of day views inflated from app:cv_dayViewResource and bound through dayBinder.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters
import kotlin.math.abs

class CalendarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    // The day layout, found by the attribute's name whatever namespace the compiled XML gives it.
    private val dayViewResource = attrs?.let { a ->
        (0 until a.attributeCount).firstOrNull { a.getAttributeName(it) == "cv_dayViewResource" }
            ?.let { a.getAttributeResourceValue(it, 0) }
    } ?: 0
    private var months: List<CalendarMonth> = emptyList()
    private var shown: CalendarMonth? = null

    var maxRowCount = 6

    // A binder or listener given after the month is shown still gets it.
    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; render() }
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null
        set(value) { field = value; shown?.let { value?.invoke(it) } }

    // A sideways fling shows the next or the previous month, as the calendar's scrolling does.
    private val swipe = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val month = shown?.yearMonth ?: return false
            if (abs(velocityX) <= abs(velocityY)) return false
            scrollToMonth(if (velocityX < 0) month.plusMonths(1) else month.minusMonths(1))
            return true
        }
    })

    init { orientation = LinearLayout.VERTICAL }

    override fun onInterceptTouchEvent(event: MotionEvent) = swipe.onTouchEvent(event)

    override fun onTouchEvent(event: MotionEvent) = swipe.onTouchEvent(event) || super.onTouchEvent(event)

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        months = generateSequence(startMonth) { it.plusMonths(1) }.takeWhile { it <= endMonth }
            .map { layMonth(it, firstDayOfWeek) }.toList()
        // Stays on the shown month while it is in range, else shows the first one.
        scrollToMonth(shown?.yearMonth?.takeIf { it in startMonth..endMonth } ?: startMonth)
    }

    fun scrollToMonth(month: YearMonth) {
        val target = months.firstOrNull { it.yearMonth == month } ?: return
        shown = target
        render()
        monthScrollListener?.invoke(target)
    }

    // Whole weeks from firstDayOfWeek, so the first and last rows may hold neighbouring months' days.
    private fun layMonth(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = yearMonth.atDay(1).with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
        val last = yearMonth.atEndOfMonth().with(TemporalAdjusters.nextOrSame(firstDayOfWeek.plus(6)))
        val days = generateSequence(first) { it.plusDays(1) }.takeWhile { !it.isAfter(last) }.map {
            val owner = when {
                it.yearMonth < yearMonth -> DayOwner.PREVIOUS_MONTH
                it.yearMonth > yearMonth -> DayOwner.NEXT_MONTH
                else -> DayOwner.THIS_MONTH
            }
            CalendarDay(it, owner)
        }
        return CalendarMonth(yearMonth, days.toList().chunked(7))
    }

    private fun render() {
        removeAllViews()
        val month = shown ?: return
        @Suppress("UNCHECKED_CAST")
        val binder = dayBinder as? DayBinder<ViewContainer> ?: return
        month.weekDays.forEach { week ->
            val row = LinearLayout(context)
            addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            week.forEach { day ->
                val view = LayoutInflater.from(context).inflate(dayViewResource, row, false)
                row.addView(view, LinearLayout.LayoutParams(0, view.layoutParams.height, 1f))
                binder.bind(binder.create(view), day)
            }
        }
    }
}
