package br.sistem.swiftalarm.utils

import android.app.Activity
import android.database.Cursor
import android.media.RingtoneManager
import android.net.Uri

class RingtonesManager(private val activity: Activity) {
    fun listRingtones(): Map<String, Uri> {
        val ringtoneManager = RingtoneManager(activity).apply {
            setType(RingtoneManager.TYPE_ALARM)
        }

        val cursor: Cursor = ringtoneManager.cursor
        val alarmMap: MutableMap<String, Uri> = mutableMapOf()

        val alarmDefault: Uri? = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM)

        // Inserted first, so a ringtone titled "Default Alarm" replaces it; repeated titles keep
        // the last URI. A device with no default alarm sound has no such entry.
        if (alarmDefault != null) alarmMap["Default Alarm"] = alarmDefault
        while (cursor.moveToNext()) {
            val title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX)
            val ringtoneUri = ringtoneManager.getRingtoneUri(cursor.position)
            alarmMap[title] = ringtoneUri
        }
        return alarmMap
    }

    fun findRingtone(string: String): Uri {
        // A title that is not listed, such as "Default Alarm" on a device with no default alarm
        // sound, gives the first listed sound.
        return listRingtones().let { it[string] ?: it.values.first() }
    }
}
