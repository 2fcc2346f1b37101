/*
 * Exposes a private SharedPreferences file of user settings as typed properties. Building an
 * instance seeds every setting from the device once, guarded by an init flag, so later instances
 * keep the stored values. Each setter writes one key with apply(), which saves asynchronously.
 * Each getter falls back to a default when its key is missing.
 */
package br.sistem.swiftalarm.data.config

import android.content.Context
import android.content.SharedPreferences

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.ConfigurationCompat

class Configuration(private val context: Context) {

    private val shared: SharedPreferences = context.getSharedPreferences("SwiftAlarmSettings", Context.MODE_PRIVATE)

    init {
        // defaultConfigurations writes the init marker first, so defaults are seeded only on the
        // first construction for this preferences file.
        if (!shared.contains("init")) {
            defaultConfigurations()
        }
    }


    var darkMode: Boolean
        get() = shared.getBoolean("darkMode", false)
        set(value) = shared.edit().putBoolean("darkMode", value).apply()

    var is24: Boolean
        get() = shared.getBoolean("24h", false)
        set(value) = shared.edit().putBoolean("24h", value).apply()


    var nap: Long
        get() = shared.getLong("nap", 5L)
        set(value) = shared.edit().putLong("nap", value).apply()

    /**
     * Returns MM/dd/yyyy when the key is absent or stored as null.
     */
    var calendar: String
        get() = shared.getString("calendar", CalendarType.MDY.value) ?: CalendarType.MDY.value
        set(value) = shared.edit().putString("calendar", value).apply()

    var alarm: String
        get() = shared.getString("alarm", "Default Alarm") ?: "Default Alarm"
        set(value) = shared.edit().putString("alarm", value).apply()


    private fun defaultConfigurations() {
        shared.edit().putBoolean("init", true).apply()
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            shared.edit().putBoolean("darkMode", true).apply()
        } else {
            shared.edit().putBoolean("darkMode", false).apply()
        }
        // 24h is true only when the first locale's language lacks "en". For example, "pt" gives
        // true and "en" gives false. With no locale, null is compared to false, which gives false.
        shared.edit().putBoolean(
            "24h", ConfigurationCompat.getLocales(context.resources.configuration).get(
                0
            )?.language?.contains("en") == false
        ).apply()
        shared.edit().putLong("nap", 5L).apply()
        defaultCalendar()
        shared.edit().putString("alarm", "Default Alarm").apply()
    }

    private fun defaultCalendar() {
        // Picks the date order by substring match on the first locale's language, testing "en"
        // first. "zh" gives yyyy/MM/dd. "de", "pt", "fr" and "es" give dd/MM/yyyy. Other languages
        // give MM/dd/yyyy, and no locale at all gives dd/MM/yyyy.
        ConfigurationCompat.getLocales(context.resources.configuration).get(0)?.language?.let {
            when {
                it.contains("en") -> {
                    shared.edit().putString(
                        "calendar",
                        CalendarType.MDY.value
                    ).apply()
                }
                it.contains("de") -> {
                    shared.edit().putString(
                        "calendar",
                        CalendarType.DMY.value
                    ).apply()
                }
                it.contains("pt") -> {
                    shared.edit().putString(
                        "calendar",
                        CalendarType.DMY.value
                    ).apply()
                }
                it.contains("zh") -> {
                    shared.edit().putString(
                        "calendar",
                        CalendarType.YMD.value
                    ).apply()
                }
                it.contains("fr") -> {
                    shared.edit().putString(
                        "calendar",
                        CalendarType.DMY.value
                    ).apply()
                }
                it.contains("es") -> {
                    shared.edit().putString(
                        "calendar",
                        CalendarType.DMY.value
                    ).apply()
                }
                else -> {
                    shared.edit().putString(
                        "calendar",
                        CalendarType.MDY.value
                    ).apply()
                }
            }
        } ?: run {
            shared.edit().putString(
                "calendar",
                CalendarType.DMY.value
            ).apply()
        }

    }

    /**
     * Each value is a date pattern, and the calendar setting stores that pattern rather than the
     * enum name.
     */
    enum class CalendarType(val value: String) {
        DMY("dd/MM/yyyy"),
        MDY("MM/dd/yyyy"),
        YMD("yyyy/MM/dd"),
        YDM("yyyy/dd/MM");
    }
}
