package br.sistem.swiftalarm.presentation.model

import android.os.Parcelable
import br.sistem.swiftalarm.data.model.Swift
import br.sistem.swiftalarm.data.model.SwiftType
import kotlinx.parcelize.Parcelize
import java.time.DayOfWeek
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
                // With a null count, the date stays where it is.
                count?.let { count ->
                    dataActual = dataActual.plusDays(count)
                }
            }

            // The do-while always moves at least one day, so a Monday entry set for Mondays lands
            // on the next Monday. weekDay must name at least one day, or this never ends.
            SwiftType.WEEK -> {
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

            else -> Unit
        }
    }

    /**
     * count is narrowed to Int, and the stored time keeps hours and minutes only.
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
