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

        val alarmDefault = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM)

        // Inserted first, so a ringtone titled "Default Alarm" replaces it; repeated titles keep
        // the last URI.
        alarmMap["Default Alarm"] = alarmDefault
        while (cursor.moveToNext()) {
            val title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX)
            val ringtoneUri = ringtoneManager.getRingtoneUri(cursor.position)
            alarmMap[title] = ringtoneUri
        }
        return alarmMap
    }

    fun findRingtone(string: String): Uri {
        // The title must be a key from listRingtones; an unknown one throws NullPointerException.
        return listRingtones()[string]!!
    }
}
