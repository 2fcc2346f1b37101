/*
 * Drives MainActivity through its drawer, back button and night switch, and checks which fragment
 * fills the content after each step. Every action is followed by frames(), which advances the
 * looper and draws the window so drawer slides can settle. main() fetches the single MainFragment
 * again each time, and tap() finds views by the text a user reads.
 */
package br.sistem.swiftalarm.presentation.main

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import br.sistem.swiftalarm.AppTest
import br.sistem.swiftalarm.R
import br.sistem.swiftalarm.presentation.MainActivity
import br.sistem.swiftalarm.presentation.main.home.HomeFragment
import br.sistem.swiftalarm.presentation.main.list.ListFragment
import br.sistem.swiftalarm.prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

class MainShellTest : AppTest() {
    @Test
    fun drawerBackAndNightSwitch() {
        // Starts in day mode, so the first click of the switch below turns night on and the second
        // turns it off.
        prefs.darkMode = false
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.main()
        // The cast throws unless MainFragment's root view is the drawer itself.
        val drawer = main.requireView() as DrawerLayout
        assertEquals(View.GONE, drawer.requireViewById<View>(R.id.adView_main).visibility)

        drawer.tap(R.string.navigation_drawer_open)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // With the drawer open, back must only close it and leave the home content in place.
        controller.get().onBackPressedDispatcher.onBackPressed()
        frames(controller.get())
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertTrue(main.content is HomeFragment)

        drawer.tap(R.string.navigation_drawer_open)
        drawer.tap(R.string.sid_list)
        assertTrue(main.content is ListFragment)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        controller.get().onBackPressedDispatcher.onBackPressed()
        frames(controller.get())
        assertTrue(main.content is HomeFragment)

        // The switch sets the night mode, which recreates the activity.
        for ((dark, icon, description) in listOf(
            Triple(true, R.drawable.ic_moon, R.string.tools_img_noc_noc),
            Triple(false, R.drawable.ic_sun, R.string.tools_img_noc_lig)
        )) {
            controller.main().requireView().requireViewById<View>(R.id.tool_sw_noc).performClick()
            // Fetched again after the click rather than reusing the root of the view that was
            // clicked.
            val root = controller.main().requireView()
            val image = root.requireViewById<ImageView>(R.id.tools_img_noc)
            assertEquals(dark, prefs.darkMode)
            // createdFromResId is the resource the shadowed drawable was loaded from.
            assertEquals(icon, shadowOf(image.drawable).createdFromResId)
            assertEquals(root.context.getString(description), image.contentDescription)
            assertEquals(dark, root.context.resources.configuration.isNightModeActive)
        }
        controller.get().onBackPressedDispatcher.onBackPressed()
        // On home with the drawer closed, back finishes the activity.
        assertTrue(controller.get().isFinishing)
    }

    /** The MainFragment of the activity shown now, once its frames have run. */
    private fun ActivityController<MainActivity>.main(): MainFragment {
        frames(get())
        // single() throws if the manager holds no fragment or more than one.
        return get().supportFragmentManager.fragments.single() as MainFragment
    }

    /** Taps the view showing this text or description, as a user sees it. */
    private fun View.tap(text: Int) {
        val wanted = context.getString(text)
        // Searches depth first: this view, then each child in order, so the first match in layout
        // order wins.
        fun View.find(): View? = if (contentDescription == wanted || this is TextView && this.text == wanted) this
            else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find() } }
        val view = find()!!
        (if (view.isClickable) view else view.parent as View).performClick()
        frames(context as Activity)
    }

    /** Robolectric draws no frames by itself: a few drawn here let the drawer's slide finish. */
    private fun frames(activity: Activity) = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // A 1x1 bitmap is enough, because the draw pass is what moves the animation on and its
        // pixels are discarded.
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    }
}
