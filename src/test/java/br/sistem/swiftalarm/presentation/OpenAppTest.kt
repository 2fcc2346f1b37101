/*
 * Checks the app's start path. After three seconds of simulated looper time, the splash activity
 * starts MainActivity and finishes itself. A MainActivity built from that intent hosts one
 * MainFragment, whose content container shows the home screen.
 */
package br.sistem.swiftalarm.presentation

import android.os.Looper
import br.sistem.swiftalarm.AppTest
import br.sistem.swiftalarm.presentation.main.MainFragment
import br.sistem.swiftalarm.presentation.main.home.HomeFragment
import br.sistem.swiftalarm.presentation.splashscreen.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class OpenAppTest : AppTest() {
    @Test
    fun splashOpensMainActivityOnHome() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // idleFor advances the simulated clock and runs the tasks that fall due, so no real
        // waiting happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        idle()
        val mainFragment = main.supportFragmentManager.fragments.single() as MainFragment
        assertTrue(mainFragment.content is HomeFragment)
    }
}
