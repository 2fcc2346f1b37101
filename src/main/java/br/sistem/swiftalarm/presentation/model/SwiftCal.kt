/*
 * Holds the date, color, weekdays and interval of an alarm for calendar display, built from a
 * SwiftP by toCal.
 */
package br.sistem.swiftalarm.presentation.model

import java.time.DayOfWeek
import java.time.LocalDate

data class SwiftCal(
    var localDate: LocalDate,
    val color: String?,
    val week: List<DayOfWeek>,
    val count: Long?
)

fun toCal(swiftP: SwiftP) = SwiftCal(
    swiftP.dataActual.toLocalDate(),
    swiftP.color,
    swiftP.weekDay,
    swiftP.count
)
