/*
 * Handles saving, updating and deleting one Swift through the DAO for the add or edit screen, and
 * formats the times, dates and weekday choices shown there. Each database call runs in
 * viewModelScope and posts its result to action as Success, Delete or Error for the view to
 * observe. Stored dates use the year-day-month form, so setDataNow and setDataWeek read them in
 * that order. Weekday choices travel as digits 1 to 7, turned into a map by getWeekString and back
 * into a string by setWeekString.
 */
package br.sistem.swiftalarm.presentation.main.addUpdate

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.sistem.swiftalarm.data.database.dao.SwiftDao
import br.sistem.swiftalarm.data.model.Swift
import br.sistem.swiftalarm.prefs
import br.sistem.swiftalarm.presentation.model.setWeekList
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlinx.coroutines.launch

class AddUpdateViewModel(internal val repository: SwiftDao): ViewModel() {

    /**
     * Posted from coroutines with postValue, so observers see the result on the main thread.
     */
    internal val action = MutableLiveData<Action>()

    fun addOrUpdate(swift: Swift){

        viewModelScope.launch {
            try {

                // An id of 0 marks a new record, which is inserted as a fresh object built from
                // the listed fields; any other id updates the given object.
                if(swift.id == 0){
                   val data = Swift(0, swift.title, swift.type, swift.time, swift.date, weekDay = swift.weekDay,
                       count = swift.count,
                       color = swift.color, active = swift.active
                   )
                    repository.insert(data)
                }else repository.update(swift)

                // Success carries the object passed in, so after an insert its id is still 0.
                action.postValue(Action.Success(swift))

            }catch (error: Throwable){
                action.postValue(Action.Error)
            }
        }
    }

    fun delete(id: Int){

        viewModelScope.launch {
            try {
                repository.delete(id)
                action.postValue(Action.Delete)

            }catch (error: Throwable){
                action.postValue(Action.Error)
            }
        }
    }

    /**
     * Tomorrow's date in the pattern from prefs, used when no stored date can be read.
     */
    private fun getDateNow(): String {

        return DateTimeFormatter.ofPattern(prefs.calendar).format(LocalDate.now().plusDays(1))

    }

    fun setDate(day: Int, month: Int, year: Int): String {

        val formatter = DateTimeFormatter.ofPattern(prefs.calendar)

       // The month comes in 0-based, so month 0 becomes January.
       return LocalDate.of(year, month + 1, day).format(formatter)

    }

    fun loadTime(string: String, config: Configuration): String {
        try {
          val timeSplit =  string.split(":")
            // "07:30" gives hour 7 and minute 30; non-numeric parts fall through and return an
            // empty string.
            return setTime(timeSplit[0].toInt(), timeSplit[1].toInt(), config)
        }catch (ex: NumberFormatException){

        }

        return ""
    }

    fun setTime(hourOfDay: Int, minute: Int, config: Configuration): String {

        // With prefs.is24, 19:05 shows as "19:05", otherwise as "07:05 PM", in the first locale of
        // the configuration.
        @SuppressLint("SimpleDateFormat")
        val sdf = if(prefs.is24){
            SimpleDateFormat("HH:mm", ConfigurationCompat.getLocales(config).get(0))
        }else {
            SimpleDateFormat("hh:mm a", ConfigurationCompat.getLocales(config).get(0))
        }

        // Only hour and minute are set; the day part never reaches the output pattern.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)

      return  sdf.format(calendar.time)

    }

    fun setDataNow(date: String?) : String {

        date?.let {
            try {
                val dateSplit = it.split("-")
                // Splitting year-day-month gives year, day and month, so index 2 is the month.
                return LocalDate.of(dateSplit[0].toInt(), dateSplit[2].toInt(), dateSplit[1].toInt())
                    .format(DateTimeFormatter.ofPattern(prefs.calendar))
            }catch (ex: Exception){
                return getDateNow()
            }
        }

        return getDateNow()
    }

    fun setWeekString(list: Map<Int, String>): String? {

        if(list.isNotEmpty()){
            var string = ""
            // Sorted by key, so {5:"5", 1:"1"} becomes "1 5 " with a trailing space; an empty map
            // returns null.
            list.toSortedMap().forEach {
                string+= "${it.value} "
            }

            return string
        }

        return null
    }

    fun getWeekString(string: String?) : Map<Int, String>{
        val map = mutableMapOf<Int, String>()
        string?.let {
            // Splitting on "" yields single characters, so "1 5 " gives {1:"1", 5:"5"} and spaces
            // are dropped.
            it.split("").forEach {string ->
                when (string) {
                    "1" -> map[1] = string
                    "2" -> map[2] = string
                    "3" -> map[3] = string
                    "4" -> map[4] = string
                    "5" -> map[5] = string
                    "6" -> map[6] = string
                    "7" -> map[7] = string
                }
            }
        }

        return map
    }

    fun setDataWeek(date: String, week: Map<Int, String>): String {

        val d = date.split("-")
        var localDate = LocalDate.of(d[0].toInt(), d[2].toInt(), d[1].toInt())

        val weekList = setWeekString(week).setWeekList()

        localDate = setDataForWeek(localDate, weekList)

        // The result is stored as year-day-month, like every other stored date.
        return DateTimeFormatter.ofPattern("yyyy-dd-MM").format(localDate)

    }

    // Moves forward one day at a time until the date falls on one of the given weekdays.
    private fun setDataForWeek(date: LocalDate, weekList: List<DayOfWeek>): LocalDate {
        var day = date
        // A Saturday with only Monday in the list steps to Sunday, then to Monday, and returns it.
        if (!weekList.contains(day.dayOfWeek)) {
            day = day.plusDays(1)
            day = setDataForWeek(day, weekList)
        }
        return day
    }

    /**
     * Outcomes of the database calls, as read by the observer of action.
     */
    sealed class Action{
        data class Success(val swift: Swift): Action()
        object Error: Action()
        object Delete: Action()
    }
}
