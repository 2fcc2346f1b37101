package br.sistem.swiftalarm

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.media.RingtoneManager
import android.net.Uri
import br.sistem.swiftalarm.data.service.AlarmBroadCast
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The host's part: the device's alarm sounds, which Robolectric lacks. One ringtone ("Aurora",
 * in the media store) and a default alarm sound, both playable. Returns the default's URI.
 */
fun installAlarmSounds(context: Context): Uri {
    ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_id", "title", "uri", "title_key"))
                .apply { if ("internal" in uri.pathSegments) addRow(arrayOf(7, "Aurora", "", "aurora")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, v: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }.apply { attachInfo(context, ProviderInfo().apply { authority = "media" }) })
    val default = Uri.parse("content://media/internal/audio/media/1")
    RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, default)
    for (uri in listOf(default, Uri.parse("content://media/internal/audio/media/7")))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), ShadowMediaPlayer.MediaInfo(1000, 0))
    return default
}

/**
 * The host's part: Android makes a new manifest receiver object for each broadcast, while
 * Robolectric registers one AlarmBroadCast for the whole test. Call before each step that sends
 * it a broadcast.
 */
fun freshAlarmReceiver() {
    val app = RuntimeEnvironment.getApplication()
    val old = shadowOf(app).registeredReceivers.single { it.broadcastReceiver is AlarmBroadCast }
    app.unregisterReceiver(old.broadcastReceiver)
    app.registerReceiver(AlarmBroadCast(), old.intentFilter, Context.RECEIVER_EXPORTED)
}
