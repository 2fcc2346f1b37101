/*
 * Builds each activity from its intent with setup(), so the splash and the screen it opens both go
 * from creation to resumed. Robolectric only records the splash's own start, so the test reads
 * that intent back and builds the activity itself.
 */
package br.sistem.swiftalarm

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Opens the app as a user does, with Robolectric as its host: the launcher activity that the
 * manifest names, the splash's 3 s, then the activity it starts. Prints the texts on screen and
 * saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class Start {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // Throws here if the manifest names no launcher activity.
        val splash = open(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // nextStartedActivity is the intent the splash sent once the three seconds had passed.
        val screen = open(shadowOf(splash).nextStartedActivity).window.decorView
        shadowOf(Looper.getMainLooper()).idle()
        printTexts(screen)
        // The decor view's size comes from the w411dp-h891dp qualifiers after layout.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${File("target/start.png").absolutePath}")
    }

    private fun open(intent: Intent): Activity {
        // Needs an explicit intent, and asSubclass throws if the named class is not an Activity.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun printTexts(view: View) {
        // isShown is false when this view or any ancestor is hidden, so a hidden subtree prints
        // nothing.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
