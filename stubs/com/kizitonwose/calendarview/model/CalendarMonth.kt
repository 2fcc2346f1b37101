// Stand-in for the calendar view 1.x API (com.kizitonwose.calendarview), not served here: the
// model of a laid-out month, written from the app's calls.
package com.kizitonwose.calendarview.model

import java.time.LocalDate
import java.time.YearMonth

enum class DayOwner { THIS_MONTH, PREVIOUS_MONTH, NEXT_MONTH }

data class CalendarDay(val date: LocalDate, val owner: DayOwner)

/** weekDays holds the month's rows, seven days each, neighbouring months' days included. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)
