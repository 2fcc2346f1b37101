/*
 * Schedules one exact alarm that opens AlarmActivity for the earliest upcoming active turn in the
 * Room database. onReceive sends boot, clock-change and plain broadcasts to setAlarm, and commands
 * 3 and 4 to moreNap and nextDate, which change a turn and then call setAlarm. setAlarm gets its
 * turn from getTurn, builds the PendingIntent and passes epoch milliseconds from howLongCount to
 * AlarmManager. The methods share the dao, database and swiftP fields, so enterDB has to run
 * before any of them use or close the database.
 */
package br.sistem.swiftalarm.data.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Context.ALARM_SERVICE
import android.content.Intent
import android.content.Intent.ACTION_BOOT_COMPLETED
import android.content.Intent.ACTION_TIME_CHANGED
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.legacy.content.WakefulBroadcastReceiver
import androidx.room.Room
import br.sistem.swiftalarm.data.database.Database
import br.sistem.swiftalarm.data.database.dao.SwiftDao
import br.sistem.swiftalarm.data.model.Swift
import br.sistem.swiftalarm.presentation.alarmwake.AlarmActivity
import br.sistem.swiftalarm.presentation.model.SwiftP
import br.sistem.swiftalarm.presentation.model.toP
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

/**
 * Opens its own database instance, reads the active turns and closes it, returning true when that
 * list is empty.
 */
suspend fun hasNoActiveTurn(context: Context): Boolean {
    val database = Room
        .databaseBuilder(context, Database::class.java, "swift-database")
        .fallbackToDestructiveMigration()
        .build()

    val swiftDao = database.getSwiftDao()
    val activeTurn = swiftDao.getAllActiveTurn()
    database.close()
    return activeTurn.isEmpty()
}
/**
 * Drops any pending alarm, then sends a broadcast with no action or extras, which onReceive routes
 * to setAlarm.
 */
fun resetBroadCast(context: Context) {
    val broadcast = AlarmBroadCast()
    broadcast.cancel(context)

    val intent = Intent(context, AlarmBroadCast::class.java)
    context.sendBroadcast(intent)
}

class AlarmBroadCast : WakefulBroadcastReceiver() {
    private lateinit var dao: SwiftDao
    private lateinit var database: Database
    private lateinit var alarm: AlarmManager
    private lateinit var wakePending: PendingIntent
    private lateinit var swiftP: SwiftP
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_BOOT_COMPLETED -> {
                CoroutineScope(IO).launch { if (!hasNoActiveTurn(context)) setAlarm(context) }
            }
            ACTION_TIME_CHANGED -> {
                // A changed wall clock makes the stored epoch time wrong, so the old alarm is
                // removed before a new one is computed.
                cancel(context)
                CoroutineScope(IO).launch { setAlarm(context) }
            }
            else -> {
                // Null extras make this null and a missing COMMAND key reads as 0, so both fall to
                // the default branch.
                when (intent.extras?.getInt(COMMAND)) {
                    // Command 3 is a snooze. It requires extras with an ID and a NAP value in
                    // minutes, because null extras throw here.
                    3 -> moreNap(intent.extras?.getLong(NAP)!!, intent.extras?.getInt(ID)!!, context)
                    4 -> {
                        val id = intent.extras?.getInt(ID)!!
                        cancel(context)
                        nextDate(id, context)
                    }
                    else -> CoroutineScope(IO).launch { setAlarm(context) }
                }
            }
        }
    }

    private fun nextDate(id: Int, context: Context) {
        dao = enterDB(context)
        CoroutineScope(IO).launch {
            // The turn is advanced with nextDay and written back before setAlarm searches again,
            // so the search sees its moved date.
            dao.getTurn(id).toP().apply {
                nextDay()
                dao.update(this.toModel())
            }
            database.close()
            setAlarm(context)
        }
    }

    suspend fun setAlarm(context: Context) {
        alarm = context.getSystemService(ALARM_SERVICE) as AlarmManager
        // Without a swiftP already set, the earliest active turn is looked up, and with none found
        // no alarm is set.
        if (!::swiftP.isInitialized) {
            dao = enterDB(context)
            val list = dao.getAllTurnList().filter { it.active }
            getTurn(list).apply {
                if (this != null) swiftP = this
                else return
            }
        }

        Intent(context, AlarmActivity::class.java).apply {
            putExtra(TURN, swiftP.id)
            flags = FLAG_ACTIVITY_NEW_TASK
        }.let { intent ->
            wakePending =
                when {
                    // Android 12 and later require an explicit mutability flag; request code 3510
                    // must stay equal to the one in cancel.
                    SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.getActivity(
                        context,
                        3510,
                        intent,
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    else -> PendingIntent.getActivity(
                        context, 3510, intent, PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
        }
        database.close()

        // The alarm fires on the stored date at timeNap. After a snooze, both hold the snoozed
        // date and time.
        LocalDateTime.of(
            swiftP.dataActual.toLocalDate(),
            swiftP.timeNap
        ).let { howLongCount(it) }.also { millis ->
            if (SDK_INT >= Build.VERSION_CODES.S) {
                (alarm.canScheduleExactAlarms())
            }

            // RTC_WAKEUP takes wall-clock epoch milliseconds and wakes the device; on Android 6
            // and later the alarm also fires while the device is idle.
            if (SDK_INT >= Build.VERSION_CODES.M) {
                alarm.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    millis,
                    wakePending
                )
            } else {
                alarm.setExact(AlarmManager.RTC_WAKEUP, millis, wakePending)
            }
        }
    }

    /**
     * The snoozed time is kept only in swiftP and not saved, so setAlarm schedules it directly
     * without querying the turns.
     */
    private fun moreNap(nap: Long, id: Int, context: Context) {
        dao = enterDB(context)
        CoroutineScope(IO).launch {
            swiftP = dao.getTurn(id).toP()
            // For example, a nap of 5 at 07:00 gives 07:05, and at 23:58 gives 00:03 of the next
            // day.
            swiftP.dataActual = LocalDateTime.now().plusMinutes(nap)
            swiftP.timeNap = swiftP.dataActual.toLocalTime()
            setAlarm(context)
        }
    }

    /**
     * Rebuilds the activity PendingIntent with the same class and request code as setAlarm; Intent
     * matching ignores extras, so the missing TURN extra does not stop AlarmManager from
     * cancelling that alarm.
     */
    fun cancel(context: Context) {
        alarm = context.getSystemService(ALARM_SERVICE) as AlarmManager
        Intent(context, AlarmActivity::class.java).let { intent ->
            wakePending =
                when {
                    SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.getActivity(
                        context,
                        3510,
                        intent,
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    else -> PendingIntent.getActivity(
                        context, 3510, intent, PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
        }
        alarm.cancel(wakePending)
    }

    private fun enterDB(context: Context): SwiftDao {
        database =
            Room.databaseBuilder(context, Database::class.java, "swift-database")
                .fallbackToDestructiveMigration()
                .build()

        return database.getSwiftDao()
    }

    /**
     * Reads ldt as local time in the system zone; the switch to UTC keeps the instant, so 07:00 in
     * a UTC-3 zone gives 10:00 UTC.
     */
    private fun howLongCount(ldt: LocalDateTime): Long =
        ldt.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneId.of("UTC")).toInstant().toEpochMilli()

    /**
     * Expects dao and database already set by enterDB. Returns the turn with the earliest
     * dataActual, or null for an empty list.
     */
    private suspend fun getTurn(listSwift: List<Swift>): SwiftP? {
        val list = mutableListOf<SwiftP>()
        val listSave = mutableSetOf<SwiftP>()
        listSwift.forEach {
            list.add(it.toP())
        }
        var swiftP: SwiftP? = list.minByOrNull { it.dataActual } ?: return null
        // Move past alarms until the earliest one lies in the future
        while (swiftP != null && swiftP.dataActual.isBefore(
                LocalDateTime.now()
            ) && list.isNotEmpty()
        ) {
            swiftP.nextDay()
            listSave.add(swiftP)
            // A turn left inactive by nextDay leaves the candidates; once none remain the result
            // is null.
            if (!swiftP.active) list.remove(swiftP)
            swiftP = list.minByOrNull { it.dataActual }
        }
        // The updates are saved on this database before it is closed.
        listSave.forEach {
            dao.update(it.toModel())
        }
        database.close()
        return swiftP
    }

    companion object {
        /**
         * Intent extra keys: COMMAND selects the branch in onReceive, ID and NAP feed snooze and
         * next-day, and TURN carries the turn id to AlarmActivity.
         */
        const val COMMAND = "command"
        const val ID = "id"
        const val TURN = "turn"
        const val NAP = "nap"
    }
}
