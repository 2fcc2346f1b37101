/*
 * Shows the ringing alarm screen. It reads the alarm id from the intent and loads that alarm from
 * the Room database on an IO coroutine to show its title. Meanwhile it starts a looping
 * alarm-stream ringtone and a repeating vibration, and wires up the ad banner and the two buttons.
 * The nap button sends a broadcast with the id and nap length, then stops sound and vibration and
 * finishes. The wake button, or destruction without a chosen exit, moves the alarm to its next
 * day, saves it, calls resetBroadCast and stops playback.
 */
package br.sistem.swiftalarm.presentation.alarmwake

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import androidx.room.Room
import br.sistem.swiftalarm.R
import br.sistem.swiftalarm.data.database.Database
import br.sistem.swiftalarm.data.database.dao.SwiftDao
import br.sistem.swiftalarm.data.service.AlarmBroadCast
import br.sistem.swiftalarm.data.service.resetBroadCast
import br.sistem.swiftalarm.databinding.ActivityAlarmBinding
import br.sistem.swiftalarm.presentation.model.SwiftP
import br.sistem.swiftalarm.presentation.model.toP
import br.sistem.swiftalarm.prefs
import br.sistem.swiftalarm.utils.RingtonesManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlarmActivity : Activity(){
    private lateinit var binding: ActivityAlarmBinding
    /**
     * Created once with the activity and released in stop(), so it cannot be started again
     * afterwards.
     */
    private val mediaPlayer=MediaPlayer()
    private var id=0
    private lateinit var vibrate:Vibrator
    private lateinit var swiftP:SwiftP
    private lateinit var dao:SwiftDao
    /**
     * Set by either button before leaving, so onDestroy advances the alarm only when the screen
     * closed without a button press.
     */
    private var isExit=false
    private lateinit var database: Database
    private var adView:AdView?=null
    /**
     * Joined by toExit so that swiftP is loaded and the shared database field is no longer in use
     * before the update.
     */
    private lateinit var lookup:Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Falls back to id 0 when the "turn" extra is missing.
        id=intent.extras?.getInt("turn")?:0
        getTurn(id)
    }

    private fun getTurn(id:Int){
        // The coroutine runs while init() continues on the main thread, so ringing starts without
        // waiting for the database.
        lookup=CoroutineScope(Dispatchers.IO).launch {
            dao=enterDB(applicationContext)
            swiftP=dao.getTurn(id).toP()
            database.close()
            // Views may only be touched from the main thread
            withContext(Dispatchers.Main) {
                binding.wakTitle.text=swiftP.title
            }
        }
        init()
    }
    private fun init(){
        setMusic()
        setListeners()
    }

    private fun setMusic(){
        setVibration()
        val ringtone=RingtonesManager(this).findRingtone(prefs.alarm)

        mediaPlayer.setDataSource(applicationContext,ringtone)
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM)
        mediaPlayer.isLooping=true
        // prepare() is synchronous and must finish before start(); looping keeps the sound going
        // until stop().
        mediaPlayer.prepare()
        mediaPlayer.start()
    }
    private fun setVibration(){
        vibrate=getSystemService(VIBRATOR_SERVICE) as Vibrator
        // Starts after 0 ms, vibrates 100 ms, then pauses 1000 ms; repeat index 0 loops the
        // pattern until cancel().
        val pattern= longArrayOf(0,100,1000)
        vibrate.vibrate(pattern,0)
    }
    private fun stop(){
        mediaPlayer.stop()
        mediaPlayer.release()
        vibrate.cancel()
        // When reached from onDestroy, isExit is still false, so an activity already being
        // destroyed is not finished again.
        if(isExit){
            finish()
        }
    }
    private fun setListeners(){
        adView=binding.adViewAlarm
        val adRequest=AdRequest.Builder().build()
        adView?.loadAd(adRequest)
        adView?.adListener=object :AdListener(){
            override fun onAdClosed() {
                super.onAdClosed()
                binding.adViewAlarm.visibility=View.GONE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                binding.adViewAlarm.visibility=View.GONE
            }
        }

        // Read once, so the label and the broadcast carry the same nap value.
        val nap=prefs.nap
        // The clock text is set once at setup and is not refreshed.
        binding.wakHour.text=getHour(LocalDateTime.now())
        binding.wakNap.text=getString(R.string.wak_nap,nap)
        binding.wakNap.setOnClickListener {
            forBroadCast(nap)
            isExit=true
            stop()
        }
        binding.wakWake.setOnClickListener {
            isExit=true
            toExit()
        }
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
    }
    override fun onResume() {
        adView?.resume()
        super.onResume()
    }
    override fun onDestroy() {
        adView?.destroy()
        // Closing the screen any other way still advances and saves the alarm.
        if(!isExit){ toExit() }
        super.onDestroy()
    }

    private fun toExit(){
        CoroutineScope(Dispatchers.IO).launch {
            // Waits for the alarm lookup, which also uses the database field. The next day is
            // computed before the model is written, so the stored row holds the advanced date.
            lookup.join()
            swiftP.nextDay()
            dao=enterDB(applicationContext)
            val swift=swiftP.toModel()
            dao.update(swift)
            database.close()
            resetBroadCast(applicationContext)
            stop()
        }
    }

    private fun getHour(localDateTime: LocalDateTime):String{
        val formatter: DateTimeFormatter
        // For 14:05 this gives "14:05" in 24-hour mode, otherwise "02:05" followed by the locale's
        // PM marker.
        if(prefs.is24){
            formatter= DateTimeFormatter.ofPattern("HH:mm")
        }else{
            formatter= DateTimeFormatter.ofPattern("hh:mm a")
        }
        return formatter.format(localDateTime)
    }

    private fun forBroadCast( nap:Long){
        val intent=Intent(applicationContext, AlarmBroadCast::class.java)
        // The receiver gets command 3 with this alarm's id and the nap value from prefs.
        intent.putExtra("command",3)
        intent.putExtra("id",id)
        intent.putExtra("nap",nap)
        applicationContext.sendBroadcast(intent)
    }

    private fun enterDB(context: Context):SwiftDao{
        // Each call builds a new instance and stores it in the shared field, which the caller
        // closes after its DAO work; on a schema version without a migration, Room drops and
        // recreates the tables.
        database=Room.databaseBuilder(
            context.applicationContext,
            Database::class.java,
            "swift-database"
        ).fallbackToDestructiveMigration().build()
        return database.getSwiftDao()
    }

}
