/*
 * Shows the splash layout, applies the stored dark-mode flag as the app-wide default night mode
 * and calls resetBroadCast. Three seconds later it starts MainActivity and finishes itself. The
 * delayed launch waits on the handler, which onDestroy clears.
 */
package br.sistem.swiftalarm.presentation.splashscreen

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import br.sistem.swiftalarm.R
import br.sistem.swiftalarm.data.service.resetBroadCast
import br.sistem.swiftalarm.prefs
import br.sistem.swiftalarm.presentation.MainActivity

class SplashScreenActivity : AppCompatActivity() {
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        setDarkMode(prefs.darkMode)
        resetBroadCast(applicationContext)

        handler.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 3000)
    }

    private fun setDarkMode(darkMode: Boolean) {
        if (darkMode) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    override fun onDestroy() {
        // Removes the pending launch, so a splash destroyed within the three seconds never opens
        // MainActivity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
