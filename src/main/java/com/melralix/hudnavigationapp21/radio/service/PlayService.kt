package com.melralix.hudnavigationapp21.radio.service

import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder
import android.util.Log
import com.melralix.hudnavigationapp21.radio.remote.model.RadioStation
import com.melralix.hudnavigationapp21.radio.room.RadioDatabase
import entity.RecentStation
import event.PlayStateEvent
import event.PlaybackLoadingEvent
import manager.AdManager
import org.greenrobot.eventbus.EventBus

/**
 * Plays a station's stream. Started with the station in the "radio_station" extra, it stores the
 * station among the recent ones and plays it with the platform's MediaPlayer, posting
 * PlaybackLoadingEvent while the stream buffers and a sticky PlayStateEvent at each start and stop.
 * The screens bind to it for play and pause.
 */
class PlayService : Service() {

    inner class LocalBinder : Binder() {
        fun getService(): PlayService = this@PlayService
    }

    private val binder = LocalBinder()
    private var player: MediaPlayer? = null
    private var station: RadioStation? = null
    private var prepared = false

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.getParcelableExtra<RadioStation>(ARG_RADIO_STATION)?.let { playStation(it) }
        return START_NOT_STICKY
    }

    private fun playStation(newStation: RadioStation) {
        releasePlayer()
        station = newStation
        recordRecent(newStation)
        EventBus.getDefault().post(PlaybackLoadingEvent(newStation, true))
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        mediaPlayer.setOnPreparedListener {
            prepared = true
            EventBus.getDefault().post(PlaybackLoadingEvent(newStation, false))
            play()
        }
        mediaPlayer.setOnCompletionListener { postState(false) }
        mediaPlayer.setOnErrorListener { _, what, extra ->
            fail(newStation, "error $what/$extra", null)
            true
        }
        try {
            mediaPlayer.setDataSource(newStation.getStreamUrl())
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            fail(newStation, "cannot open", e)
        }
    }

    /** The stream can't be played: the player is dropped and the screens show the station stopped. */
    private fun fail(failed: RadioStation, reason: String, e: Exception?) {
        Log.w(TAG, "$reason: ${failed.getStreamUrl()}", e)
        releasePlayer()
        EventBus.getDefault().post(PlaybackLoadingEvent(failed, false))
        postState(false)
    }

    /** Plays the current station again: resumes it, or opens its stream anew after an error. */
    fun play() {
        val current = station ?: return
        val mediaPlayer = player
        if (mediaPlayer == null) {
            playStation(current)
        } else if (prepared) {
            mediaPlayer.start()
            postState(true)
        }
    }

    fun pause() {
        val mediaPlayer = player ?: return
        if (prepared && mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            postState(false)
        }
    }

    private fun postState(playing: Boolean) {
        station?.let { EventBus.getDefault().postSticky(PlayStateEvent(it, playing)) }
    }

    private fun recordRecent(station: RadioStation) {
        val recent = RecentStation(
            station.getId(), station.getName(), station.getStreamUrl(), station.getIconUrl(),
            station.getTags(), station.getCountry(), station.getLanguage(), System.currentTimeMillis()
        )
        AdManager.getInstance()!!.executors().diskIo().execute {
            RadioDatabase.getDatabase(this).getRecentRadioStationDao().insert(recent)
        }
    }

    private fun releasePlayer() {
        player?.release()
        player = null
        prepared = false
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "PlayService"
        const val ARG_RADIO_STATION = "radio_station"
    }
}
