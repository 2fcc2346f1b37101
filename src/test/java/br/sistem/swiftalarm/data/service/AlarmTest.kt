/*
 * Exercises alarm scheduling under Robolectric. Alarms are inserted through the DAO, broadcasts or
 * the ringing activity drive the app, and the shadow AlarmManager's scheduled list is read back as
 * triples of trigger millis, target activity class and alarm id. Helpers build alarms at local
 * times and convert them to epoch millis in the system zone, so expected and scheduled times share
 * one clock. Some steps call freshAlarmReceiver before a broadcast, so that delivery reaches a new
 * receiver object.
 */
package br.sistem.swiftalarm.data.service

import android.app.AlarmManager
import android.content.Intent
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import br.sistem.swiftalarm.AppTest
import br.sistem.swiftalarm.R
import br.sistem.swiftalarm.data.model.SwiftType
import br.sistem.swiftalarm.data.model.SwiftType.*
import br.sistem.swiftalarm.freshAlarmReceiver
import br.sistem.swiftalarm.installAlarmSounds
import br.sistem.swiftalarm.prefs
import br.sistem.swiftalarm.presentation.alarmwake.AlarmActivity
import br.sistem.swiftalarm.presentation.model.SwiftP
import br.sistem.swiftalarm.presentation.model.toP
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVibrator
import org.robolectric.shadows.util.DataSource
import java.time.DayOfWeek
import java.time.DayOfWeek.FRIDAY
import java.time.DayOfWeek.MONDAY
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit.MINUTES
import kotlin.math.abs

class AlarmTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A date after today keeps these alarm times in the future whatever the clock reads during the
     * test.
     */
    private val tomorrow = LocalDate.now().plusDays(1)

    /**
     * Defaults to an active EVERY_DAY alarm titled "Alarm <id>"; the ringing test waits for that
     * title on screen.
     */
    private fun alarm(id: Int, at: LocalDateTime, type: SwiftType = EVERY_DAY, count: Long? = null, active: Boolean = true) =
        db { insert(SwiftP(id, "Alarm $id", type, at, count = count, color = "#FF0000", active = active).toModel()) }

    /**
     * Uses the system default zone, so tomorrow at 07:00 local becomes that instant's epoch
     * millis, as a scheduled trigger is compared.
     */
    private fun millis(at: LocalDateTime) = at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /**
     * Reads back through toP so comparisons use the LocalDateTime dataActual rather than the
     * stored string.
     */
    private fun dateOf(id: Int) = db { getTurn(id).toP().dataActual }

    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    /** The scheduled alarms as (trigger, activity it opens, alarm id under "turn"). */
    private fun scheduled() = alarms.map {
        // savedIntent is the intent inside the PendingIntent that the alarm fires. An intent
        // without "turn" yields -1 instead of an id.
        val intent = shadowOf(it.operation).savedIntent
        Triple(it.triggerAtTime, intent.component!!.className, intent.getIntExtra("turn", -1))
    }

    private fun at(id: Int, time: LocalDateTime) = Triple(millis(time), AlarmActivity::class.java.name, id)

    @Test
    fun broadcastSchedulesTheEarliestActiveAlarm() {
        // An inactive alarm alone must lead to no schedule, even when setAlarm is called directly.
        alarm(3, tomorrow.atTime(5, 0), active = false)
        runBlocking { AlarmBroadCast().setAlarm(app) }
        assertEquals(listOf<Any>(), scheduled())

        alarm(1, tomorrow.atTime(7, 0))
        // Alarm 2 is an hour earlier in the day but a day later, so alarm 1 at tomorrow 07:00 is
        // the earliest.
        alarm(2, tomorrow.plusDays(1).atTime(6, 0), ONE_DAY)
        resetBroadCast(app)
        waitUntil { alarms.isNotEmpty() }
        assertEquals(listOf(at(1, tomorrow.atTime(7, 0))), scheduled())
        // RTC_WAKEUP means a wall-clock time that wakes the device.
        assertEquals(AlarmManager.RTC_WAKEUP, alarms.single().type)

        // A time change clears the scheduled alarm; with none active, none comes back.
        db { getAllActiveTurn().forEach { update(it.copy(active = false)) } }
        freshAlarmReceiver()
        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        idle()
        assertEquals(listOf<Any>(), scheduled())
    }

    @Test
    fun bootAdvancesAndSavesPastAlarmsThenSchedules() {
        val now = LocalDateTime.now()
        alarm(1, LocalDate.now().minusDays(3).atTime(7, 0))
        alarm(2, now.minusDays(1), ONE_DAY)
        // Alarm 1 started three days ago at 07:00 and repeats daily. At 09:15, for example,
        // today's 07:00 has passed, so tomorrow's 07:00 is expected.
        val next = LocalDate.now().atTime(7, 0).let { if (it.isAfter(now)) it else it.plusDays(1) }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // Alarm 2, a one-day alarm from yesterday, is expected to be saved inactive rather than
        // moved.
        waitUntil { alarms.isNotEmpty() && dateOf(1) == next && !db { getTurn(2).active } }
        assertEquals(listOf(at(1, next)), scheduled())
    }

    @Test
    fun commandFourAdvancesThatAlarmAndSchedulesIt() {
        alarm(1, tomorrow.atTime(7, 0), SWIFT, count = 3)
        // Command 4 with id 1 targets that one alarm, and a SWIFT alarm with count 3 moves three
        // days on.
        app.sendBroadcast(Intent(app, AlarmBroadCast::class.java).putExtra("command", 4).putExtra("id", 1))
        waitUntil { alarms.isNotEmpty() }
        assertEquals(tomorrow.plusDays(3).atTime(7, 0), dateOf(1))
        assertEquals(listOf(at(1, tomorrow.plusDays(3).atTime(7, 0))), scheduled())
    }

    @Test
    fun ringingShowsAndPlaysThenNapSnoozesAndWakeSchedulesTheNextDay() {
        val sound = installAlarmSounds(app)
        val players = mutableListOf<MediaPlayer>()
        // Every MediaPlayer the app creates is recorded, so the last one can be checked after each
        // ring.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        prefs.alarm = "Default Alarm"; prefs.is24 = true; prefs.nap = 5
        // Truncating to whole minutes lets the stored time and the next-day expectation match
        // exactly.
        val time = LocalDateTime.now().plusMinutes(10).truncatedTo(MINUTES)
        alarm(1, time)
        resetBroadCast(app)
        waitUntil { alarms.isNotEmpty() }
        val fired = shadowOf(alarms.single().operation).savedIntent
        // Each call starts a new AlarmActivity with the scheduled alarm's intent. It waits for
        // Alarm 1's title, which appears only after the looper runs.
        fun ring() = Robolectric.buildActivity(AlarmActivity::class.java, fired).setup().get().also { activity ->
            waitUntil { activity.requireViewById<TextView>(R.id.wak_title).text == "Alarm 1" }
        }

        val first = ring()
        val now = LocalDateTime.now()
        val hour = first.requireViewById<TextView>(R.id.wak_hour).text.toString()
        // The previous minute is also accepted, in case the minute turned between the activity
        // showing its hour and now being read.
        assertTrue(hour, hour in listOf(now, now.minusMinutes(1)).map { DateTimeFormatter.ofPattern("HH:mm").format(it) })
        val player = players.last()
        assertEquals(listOf(true, true, DataSource.toDataSource(app, sound)), listOf(player.isPlaying, player.isLooping, shadowOf(player).dataSource))
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        // A repeat index of 0 means the vibration pattern loops from its start.
        assertTrue(vibrator.isVibrating && vibrator.repeat == 0)

        freshAlarmReceiver()
        first.requireViewById<TextView>(R.id.wak_nap).performClick()
        // The original time is ten minutes ahead, so a trigger before it can only be the snooze.
        waitUntil { alarms.any { it.triggerAtTime < millis(time) } }
        val snooze = millis(LocalDateTime.now().plusMinutes(5))
        // With prefs.nap at 5, the snooze is expected about five minutes from now, within a
        // one-minute tolerance.
        assertTrue(abs(alarms.single().triggerAtTime - snooze) < 60_000)
        assertEquals(1, scheduled().single().third)
        assertTrue(first.isFinishing && !player.isPlaying && !vibrator.isVibrating)

        val second = ring()
        freshAlarmReceiver()
        second.requireViewById<View>(R.id.wak_wake).performClick()
        // Waking moves the EVERY_DAY alarm to the same time the next day and schedules it.
        waitUntil { second.isFinishing && dateOf(1) == time.plusDays(1) && scheduled() == listOf(at(1, time.plusDays(1))) }

        // With no default alarm sound on the device, the first listed sound rings.
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM, null)
        ring()
        // Media id 7 is the one ringtone the stub provider lists.
        val aurora = DataSource.toDataSource(app, Uri.parse("content://media/internal/audio/media/7"))
        assertEquals(listOf(true, aurora), listOf(players.last().isPlaying, shadowOf(players.last()).dataSource))
    }

    @Test
    fun nextDayMovesEachTypeToItsNextOccurrence() {
        // The fixed start is a Monday, which the WEEK cases count from.
        val monday = LocalDateTime.of(2024, 1, 1, 7, 0)
        fun next(type: SwiftType, count: Long? = null, vararg days: DayOfWeek) =
            SwiftP(1, "a", type, monday, count = count, weekDay = days.toList(), color = "#000").apply { nextDay() }
                .let { it.dataActual to it.active }
        assertEquals(monday.plusDays(3) to true, next(SWIFT, 3))
        // With Monday and Friday selected, the next occurrence is Friday, four days on; with
        // Monday alone it is the next Monday, seven days on.
        assertEquals(monday.plusDays(4) to true, next(WEEK, null, MONDAY, FRIDAY))
        assertEquals(monday.plusDays(7) to true, next(WEEK, null, MONDAY))
        // A ONE_DAY alarm keeps its date and is switched off.
        assertEquals(monday to false, next(ONE_DAY))
        assertEquals(monday.plusDays(1) to true, next(EVERY_DAY))
    }
}
