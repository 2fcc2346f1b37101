package br.sistem.swiftalarm.presentation

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import br.sistem.swiftalarm.R
import br.sistem.swiftalarm.presentation.main.home.HomeFragment
import br.sistem.swiftalarm.presentation.splashscreen.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OpenAppTest {
    @After
    fun tearDown() { stopKoin() }

    @Test
    fun splashOpensMainActivityOnHome() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get() as FragmentActivity
        shadowOf(Looper.getMainLooper()).idle()
        val mainFragment = main.supportFragmentManager.fragments.single()
        val content = mainFragment.childFragmentManager.findFragmentById(R.id.nav_host_fragment_container_content)
        assertTrue(content is HomeFragment)
    }
}
