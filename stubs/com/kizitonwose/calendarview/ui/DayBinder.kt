// Stand-in for the calendar view 1.x API (com.kizitonwose.calendarview), not served here: how the
// app creates and fills each day's view, written from the app's calls.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

open class ViewContainer(val view: View)

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
