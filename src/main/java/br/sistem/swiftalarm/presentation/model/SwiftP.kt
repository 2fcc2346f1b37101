/*
 * Converts alarms between the stored Swift row, whose dates, times and weekdays are strings, and
 * the parcelable SwiftP used by the UI, and advances an alarm to its next occurrence. toP parses
 * the row through getDate, getDateWeek and setWeekList, while toModel formats it back with
 * weekString and fixed patterns. Dates are written as year-day-month, and parsing accepts that
 * order or year-month-day.
 */
package br.sistem.swiftalarm.presentation.model

import android.os.Parcelable
import br.sistem.swiftalarm.data.model.Swift
import br.sistem.swiftalarm.data.model.SwiftType
import kotlinx.parcelize.Parcelize
import java.time.DateTimeException
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

@Parcelize
data class SwiftP(
    val id: Int,
    var title: String,
    var type: SwiftType,
    val date: LocalDateTime,
    var dataActual: LocalDateTime = date,
    var count: Long?,
    var weekDay: List<DayOfWeek> = mutableListOf(),
    var color: String,
    var timeNap: LocalTime = dataActual.toLocalTime(),
    var active: Boolean = true
) : Parcelable {

    // Moves dataActual to the next occurrence for this type; a one-day entry is deactivated instead.
    fun nextDay() {
        when (type) {
            SwiftType.SWIFT -> {
                // A null count leaves dataActual unchanged; a count of 3 moves the 10th to the
                // 13th.
                count?.let { count ->
                    dataActual = dataActual.plusDays(count)
                }
            }

            SwiftType.WEEK -> {
                // Steps at least one day, so today's weekday is skipped even if selected; from a
                // Monday with [MONDAY, THURSDAY] it lands on Thursday.
                do {
                    dataActual = dataActual.plusDays(1)
                } while (!weekDay.contains(dataActual.dayOfWeek))
            }

            SwiftType.ONE_DAY -> {
                active = false
            }

            SwiftType.EVERY_DAY -> {
                dataActual = dataActual.plusDays(1)
            }
        }
    }

    /**
     * The time column is taken from date only, so the time part of dataActual is not stored; count
     * narrows from Long to Int.
     */
    fun toModel() = Swift(
        id,
        title,
        type.value,
        toModelTime(date),
        toModelDate(date),
        toModelDate(dataActual),
        count?.toInt(),
        weekDay.weekString,
        color,
        active
    )

    private fun toModelTime(localDateTime: LocalDateTime) =
        DateTimeFormatter.ofPattern("HH:mm").format(localDateTime)

    private fun toModelDate(localDateTime: LocalDateTime) =
        DateTimeFormatter.ofPattern("yyyy-dd-MM").format(localDateTime)
}

fun Swift.toP(): SwiftP {
    return SwiftP(
        id = id,
        title = title,
        type = when (type) {
            SwiftType.SWIFT.value -> SwiftType.SWIFT
            SwiftType.WEEK.value -> SwiftType.WEEK
            SwiftType.ONE_DAY.value -> SwiftType.ONE_DAY
            SwiftType.EVERY_DAY.value -> SwiftType.EVERY_DAY
            else -> SwiftType.SWIFT
        },
        date = getDate(date, time, type, weekDay),
        dataActual = getDate(dataActual, time, type, weekDay, true),
        count = count?.toLong(),
        weekDay = weekDay.setWeekList(),
        color = color,
        active = active
    )
}

private fun getDate(data: String, time: String, type: Int, weekday: String?, dataActual: Boolean = false): LocalDateTime {
    if (type == SwiftType.WEEK.value && dataActual) {
        return getDateWeek(time, weekday)
    }
    val dateSplit = data.split("-")
    val timeSplit = time.split(":")
    // Tries the day/month order first and falls back to month/day when that is not a valid date
    return try {
        // A value such as year-15-03 reads month 3, day 15; year-03-15 throws here because month
        // 15 is invalid, and the fallback then reads month 3, day 15.
        LocalDateTime.of(
            dateSplit.first().toInt(), dateSplit[2].toInt(), dateSplit[1].toInt(),
            timeSplit.first().toInt(), timeSplit[1].toInt()
        )
    } catch (e: DateTimeException) {
        LocalDateTime.of(
            dateSplit.first().toInt(), dateSplit[1].toInt(), dateSplit[2].toInt(),
            timeSplit.first().toInt(), timeSplit[1].toInt()
        )
    }

}

private fun getDateWeek(time: String, weekday: String?): LocalDateTime {
    val timeSplit = time.split(":")
    val localTime = LocalTime.of(timeSplit.first().toInt(), timeSplit[1].toInt())
    val weekList = weekday.setWeekList()
    // Starts from today at the stored time, so a selected today is returned even when that time
    // has passed.
    var localDateTime = LocalDateTime.of(LocalDate.now(), localTime)
    if (weekList.isEmpty()) return localDateTime
    // Advances to the next day that is among the selected week days
    while (!weekList.contains(localDateTime.dayOfWeek))
        localDateTime = localDateTime.plusDays(1)

    return localDateTime
}

/**
 * Each digit 1 to 7 maps Sunday through Saturday by presence, not position, so "62" and "26" both
 * give [MONDAY, FRIDAY] and repeated digits add nothing; null or empty gives an empty list.
 */
fun String?.setWeekList(): MutableList<DayOfWeek> {
    val list = mutableListOf<DayOfWeek>()
    if (this.isNullOrEmpty()) return list
    if (this.contains("1")) list.add(DayOfWeek.SUNDAY)
    if (this.contains("2")) list.add(DayOfWeek.MONDAY)
    if (this.contains("3")) list.add(DayOfWeek.TUESDAY)
    if (this.contains("4")) list.add(DayOfWeek.WEDNESDAY)
    if (this.contains("5")) list.add(DayOfWeek.THURSDAY)
    if (this.contains("6")) list.add(DayOfWeek.FRIDAY)
    if (this.contains("7")) list.add(DayOfWeek.SATURDAY)
    return list
}

/**
 * Writes digits in fixed Sunday-to-Saturday order, so [FRIDAY, MONDAY] gives "26"; an empty list
 * gives null, the inverse of setWeekList.
 */
internal val List<DayOfWeek>.weekString: String? get() {
    if (this.isEmpty()) return null
    var dayString = ""
    if (this.contains(DayOfWeek.SUNDAY)) dayString += "1"
    if (this.contains(DayOfWeek.MONDAY)) dayString += "2"
    if (this.contains(DayOfWeek.TUESDAY)) dayString += "3"
    if (this.contains(DayOfWeek.WEDNESDAY)) dayString += "4"
    if (this.contains(DayOfWeek.THURSDAY)) dayString += "5"
    if (this.contains(DayOfWeek.FRIDAY)) dayString += "6"
    if (this.contains(DayOfWeek.SATURDAY)) dayString += "7"
    return dayString
}
