package br.sistem.swiftalarm

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.sistem.swiftalarm.data.database.dao.SwiftDao
import br.sistem.swiftalarm.presentation.MainActivity
import br.sistem.swiftalarm.presentation.main.MainFragment
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Base of the app's tests: the app as Robolectric starts it (ApplicationActivity first), with
 * Koin stopped after each test. The top-level prefs keep the first test's Configuration for the
 * whole JVM, so a test sets the settings it relies on.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun stopApp() { stopKoin() }

    /** The DAO of the app's Koin module. */
    val dao: SwiftDao get() = GlobalContext.get().get()

    fun <T> db(block: suspend SwiftDao.() -> T): T = runBlocking { dao.block() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper, letting the app's background work finish, until done() (at most 10 s). */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The MainActivity that openMain opened, e.g. to recreate it. */
    lateinit var mainActivity: ActivityController<MainActivity>

    /** Opens MainActivity as the splash does and returns its MainFragment. */
    fun openMain(): MainFragment {
        mainActivity = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return mainActivity.get().supportFragmentManager.fragments.single() as MainFragment
    }

    /** The screen shown in MainFragment's content container. */
    val MainFragment.content: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.nav_host_fragment_container_content)

    /** Taps a drawer item and returns the screen it opens. */
    fun MainFragment.drawer(item: Int): Fragment {
        requireView().requireViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        idle()
        return content!!
    }

    fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()
}
