/*
 * Checks the settings screen end to end. Each spinner, switch and sound-dialog choice must reach
 * prefs, show in its description line, and come back unchanged when the screen is opened again
 * from the drawer. The file also checks that the About entry opens AboutFragment and that
 * Configuration takes first-run defaults from the locale.
 */
package br.sistem.swiftalarm.presentation.main.config

import android.content.DialogInterface.BUTTON_POSITIVE
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import br.sistem.swiftalarm.AppTest
import br.sistem.swiftalarm.R
import br.sistem.swiftalarm.data.config.Configuration
import br.sistem.swiftalarm.data.config.Configuration.CalendarType.*
import br.sistem.swiftalarm.installAlarmSounds
import br.sistem.swiftalarm.prefs
import br.sistem.swiftalarm.presentation.main.about.AboutFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import java.util.Locale

class SettingsTest : AppTest() {
    /**
     * A getter, so each use reads the application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reads the text of each TextView in the order given, and requireViewById throws on a missing
     * id.
     */
    private fun View.texts(vararg ids: Int) = ids.map { requireViewById<TextView>(it).text.toString() }

    @Test
    fun settingsStoreEachChoiceAndShowItAgain() {
        installAlarmSounds(app)
        // Holds every player created, oldest first, so players.last() is the latest preview.
        val players = mutableListOf<MediaPlayer>()
        // A device's player refuses calls in the wrong state.
        ShadowMediaPlayer.setCreateListener { player, shadow -> players += player; shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        // Each starting value differs from the one chosen below, so a choice that is not stored
        // fails the final check: MDY becomes YMD, 5 becomes 15, 12-hour becomes 24-hour, and
        // Default Alarm becomes Aurora.
        prefs.is24 = false; prefs.calendar = MDY.value; prefs.nap = 5; prefs.alarm = "Default Alarm"
        val main = openMain()
        var view = main.drawer(R.id.sid_settings).requireView()
        view.requireViewById<Spinner>(R.id.set_data_spinner).setSelection(3)
        view.requireViewById<Spinner>(R.id.set_nap_spinner).setSelection(2)
        view.requireViewById<View>(R.id.set_hour_switch).performClick()
        // Taps the sound row, lets the dialog open, and returns it as the newest dialog shown.
        fun sounds() = view.requireViewById<View>(R.id.set_ringtones_layout).performClick().let { idle(); ShadowDialog.getLatestDialog() as AlertDialog }
        var dialog = sounds()
        // OK at once keeps the first sound, which shows as selected.
        dialog.getButton(BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("Default Alarm", prefs.alarm)
        dialog = sounds()
        // Position 1, the sound later stored as Aurora, starts a preview.
        dialog.listView.performItemClick(null, 1, 1)
        // Two seconds of looper time let that preview end before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        dialog.listView.performItemClick(null, 0, 0)
        assertTrue("a sound is previewed after another one has ended", players.last().isPlaying)
        // Cancelling the dialog is what back does to it.
        dialog.cancel()
        idle()
        assertEquals("back stops and releases the preview", ShadowMediaPlayer.State.END, shadowOf(players.last()).state)
        dialog = sounds()
        dialog.listView.performItemClick(null, 1, 1)
        assertTrue("the tapped sound is previewed", players.last().isPlaying)
        dialog.getButton(BUTTON_POSITIVE).performClick()
        idle()
        // Position 3 of the date spinner stored YMD and position 2 of the nap spinner stored 15.
        // All four values are compared in one list, so a failure shows them together.
        assertEquals(listOf(YMD.value, 15L, true, "Aurora"), listOf(prefs.calendar, prefs.nap, prefs.is24, prefs.alarm))
        val shown = listOf("Year/Month/Day", "15 minutes", "Times show as 14:00", "Aurora")
        val ids = intArrayOf(R.id.set_data_desc, R.id.set_nap_desc, R.id.set_hour_desc, R.id.set_ringtones_desc)
        assertEquals(shown, view.texts(*ids))

        // Leaving for home and reopening settings builds a fresh view, which must read the stored
        // values back.
        main.drawer(R.id.sid_home)
        view = main.drawer(R.id.sid_settings).requireView()
        assertEquals(shown, view.texts(*ids))
        assertEquals(3, view.requireViewById<Spinner>(R.id.set_data_spinner).selectedItemPosition)
        assertEquals(2, view.requireViewById<Spinner>(R.id.set_nap_spinner).selectedItemPosition)
        assertTrue(view.requireViewById<CompoundButton>(R.id.set_hour_switch).isChecked)
    }

    @Test
    fun aboutOpensFromTheDrawer() {
        val about = openMain().drawer(R.id.sid_about)
        assertTrue(about is AboutFragment)
        assertEquals(
            listOf("SwiftAlarm", app.getString(R.string.about_text1), app.getString(R.string.about_title2)),
            about.requireView().texts(R.id.about_title, R.id.about_text1, R.id.about_title2)
        )
    }

    @Test
    fun firstRunDefaultsFollowTheLocale() {
        for ((language, is24, calendar) in listOf(Triple("en", false, MDY), Triple("pt", true, DMY), Triple("zh", true, YMD))) {
            // Emptying the preferences file makes each locale a first run, and commit writes
            // before Configuration reads.
            app.getSharedPreferences("SwiftAlarmSettings", 0).edit().clear().commit()
            val locale = android.content.res.Configuration(app.resources.configuration).apply { setLocale(Locale(language)) }
            // Configuration gets a context whose resources use the changed locale.
            val conf = Configuration(app.createConfigurationContext(locale))
            // The language is the assertion message, so it names the failing case.
            assertEquals(language, listOf(is24, calendar.value), listOf(conf.is24, conf.calendar))
        }
    }
}
