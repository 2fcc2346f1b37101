/*
 * Keeps the dark-mode choice as LiveData seeded from prefs, while setDarkMode applies the night
 * mode app-wide, saves it and then publishes it.
 */
package br.sistem.swiftalarm.presentation.genericviewmodel

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.sistem.swiftalarm.prefs

class DarkModeSwitchViewModel: ViewModel() {

    internal val darkMode = MutableLiveData<Boolean>()

    init {
        darkMode.value = prefs.darkMode
    }

    fun setDarkMode(value: Boolean) {
        if (value) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES) // Dark mode
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO) // Light mode
        }
        prefs.darkMode = value
        darkMode.value = value
    }

    /**
     * Falls back to prefs only while the LiveData holds null, which the init block prevents.
     */
    fun getDarkMode(): Boolean = darkMode.value ?: prefs.darkMode

}
