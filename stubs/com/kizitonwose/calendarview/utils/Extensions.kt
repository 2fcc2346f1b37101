// Stand-in for the calendar view 1.x API (com.kizitonwose.calendarview), not served here.
package com.kizitonwose.calendarview.utils

import java.time.LocalDate
import java.time.YearMonth

val LocalDate.yearMonth: YearMonth get() = YearMonth.of(year, month)
