package com.melralix.hudnavigationapp21.radio.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.melralix.hudnavigationapp21.radio.R
import com.melralix.hudnavigationapp21.radio.databinding.MymRadioPlayerLayoutBinding
import com.melralix.hudnavigationapp21.radio.remote.model.RadioStation
import com.melralix.hudnavigationapp21.radio.room.RadioDatabase
import com.melralix.hudnavigationapp21.radio.service.PlayService
import manager.AdManager
import event.FavoriteChangedEvent
import event.PlaybackLoadingEvent
import event.PlayStateEvent
import entity.FavoriteStation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * This base activity holds the player controls and handle its state.
 *
 */
abstract class PlayerHousingBaseActivity : AppCompatActivity() {

    /**
     * The bottom bar player layout binding.
     */
    lateinit var playerLayoutBinding: MymRadioPlayerLayoutBinding

    /**
     * Mirrors whether the current station is stored as a favorite. It is set by the database
     * lookup and by FavoriteChangedEvent, and it decides whether a heart click deletes or inserts.
     */
    private var isCurrentStationFavorite = false

    /**
     * Set only from PlayStateEvent, so the play button toggles according to the last state the
     * service reported.
     */
    private var isPlaying = false

    /**
     * Null until the first PlayStateEvent or PlaybackLoadingEvent arrives. Until then, heart
     * clicks are ignored.
     */
    private var currentStation: RadioStation? = null

    /**
     * PlayService instance.
     */
    private lateinit var playService: PlayService

    /**
     * Custom class that handles the connection to the PlayService.
     */
    private val connection = PlayerServiceConnection()

    /**
     * Activity player during onStart component lifecycle.
     */
    override fun onStart() {
        super.onStart()
        // The play button needs playService, which is assigned only in onServiceConnected once
        // this bind completes. The bind is paired with unbindService in onStop.
        bindService(Intent(this, PlayService::class.java), connection, Context.BIND_AUTO_CREATE)
        // Registering delivers the sticky PlayStateEvent right away, so a restarted activity shows
        // the last station. Subclasses must set playerLayoutBinding before onStart, because it is
        // used here and in configurePlayerViews.
        EventBus.getDefault().register(this)
        // Configures the player views.
        configurePlayerViews()
    }

    /**
     * Activity player during onStop component lifecycle.
     */
    override fun onStop() {
        super.onStop()
        // Unbinding and unregistering here mirror onStart, so a stopped activity receives no
        // events and holds no binding.
        unbindService(connection)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Configures the actions for the player views.
     */
    private fun configurePlayerViews() = with(playerLayoutBinding) {
        maPlayImage.setOnClickListener {
            if (!this@PlayerHousingBaseActivity::playService.isInitialized) return@setOnClickListener
            if (isPlaying) {
                playService.pause()
            } else {
                playService.play()
            }
        }
        ivFavorIcon.setOnClickListener {
            val currStation = currentStation ?: return@setOnClickListener
            if (isCurrentStationFavorite) {
                // The delete runs on the disk executor, and the event is posted from that thread.
                // MAIN-mode subscribers still handle it on the main thread.
                AdManager.getInstance()!!.executors().diskIo().execute {
                    val dao = RadioDatabase.getDatabase(this@PlayerHousingBaseActivity).favouriteRadioStationDao
                    dao.delete(currStation.getId())
                    EventBus.getDefault().post(FavoriteChangedEvent(currStation, false))
                }
            } else {
                // The second argument records when the station was marked as a favorite.
                val favoriteStation = FavoriteStation(
                    currStation.getId(),
                    System.currentTimeMillis(),
                    currStation.getName(),
                    currStation.getStreamUrl(),
                    currStation.getIconUrl(),
                    currStation.getCountry(),
                    currStation.getTags(),
                    currStation.getLanguage()
                )
                AdManager.getInstance()!!.executors().diskIo().execute {
                    val dao = RadioDatabase.getDatabase(this@PlayerHousingBaseActivity).favouriteRadioStationDao
                    dao.insert(favoriteStation)
                    EventBus.getDefault().post(FavoriteChangedEvent(currStation, true))
                }
            }
        }
    }

    /**
     * Updates current station and its player icon.
     *
     * @param currentStation the current station.
     */
    private fun updateCurrentStation(currentStation: RadioStation) {
        this.currentStation = currentStation
        // The lookup runs off the main thread, and the result is handed back to the main thread
        // before any view is touched.
        AdManager.getInstance()!!.executors().diskIo().execute {
            val favoriteStation = RadioDatabase.getDatabase(this@PlayerHousingBaseActivity).favouriteRadioStationDao.get(currentStation.getId())
            AdManager.getInstance()!!.executors().mainThread().execute {
                // Keeps the favorite toggle in line with the stored state of the station.
                isCurrentStationFavorite = favoriteStation != null
                playerLayoutBinding.ivFavorIcon.setImageResource(
                    if (favoriteStation != null) R.drawable.radio_icon_heart_filled else R.drawable.mym_radio_white_heart
                )
            }
        }
    }

    /**
     * A sticky event listener method for PlayStateEvent events triggered by passing the current play
     * state to the bottom bar player layout. Updates the player views.
     *
     * @param event that contains the play state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: PlayStateEvent) {
        // Because the subscription is sticky, the most recent PlayStateEvent is replayed on every
        // register, not just when it is posted.
        with(playerLayoutBinding) {
            // Updates default text components.
            maTitle.text = event.station.getName()
            maInfo.text = "${event.station.getGenre()} - ${event.station.getCountry()}"
            Glide.with(this@PlayerHousingBaseActivity)
                .load(event.station.getIconUrl())
                .placeholder(R.drawable.mym_radio_pop_up)
                .into(ivStationIcon)
            // Updates player icon.
            maPlayImage.setImageResource(
                if (event.playing) R.drawable.mym_radio_pause_button
                else R.drawable.mym_radio_play_button
            )
            // Binds the visibility of the player layout with the state.
            playerLayout.visibility = View.VISIBLE
        }
        isPlaying = event.playing
        updateCurrentStation(event.station)
    }

    /**
     * A PlaybackLoadingEvent listener method for updating the controller and the visibility of the
     * controller according to the loading event state.
     *
     * @param event that contains the loading state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PlaybackLoadingEvent) {
        // A loading event also reveals the player. While loading, the progress bar takes the play
        // button's place.
        playerLayoutBinding.playerLayout.visibility = View.VISIBLE
        if (event.loading) {
            playerLayoutBinding.maPlayImage.visibility = View.GONE
            playerLayoutBinding.pbLoading.visibility = View.VISIBLE
        } else {
            playerLayoutBinding.maPlayImage.visibility = View.VISIBLE
            playerLayoutBinding.pbLoading.visibility = View.GONE
        }
        updateCurrentStation(event.station)
    }

    /**
     * Defines a ServiceConnection for the PlayService binding.
     */
    private inner class PlayerServiceConnection : ServiceConnection {

        override fun onServiceDisconnected(className: ComponentName) {}

        /**
         * When the service is connected to the app, the PlayService instance is taken from the
         * binder.
         */
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            playService = (service as PlayService.LocalBinder).getService()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FavoriteChangedEvent) {
        // The heart icon changes only when the event concerns the shown station. handleFavorEvent
        // still receives every event.
        if (currentStation != null && currentStation!!.getId() == event.station.getId()) {
            isCurrentStationFavorite = event.isFavorite
            playerLayoutBinding.ivFavorIcon.setImageResource(
                if (isCurrentStationFavorite) R.drawable.radio_icon_heart_filled
                else R.drawable.mym_radio_white_heart
            )
        }
        handleFavorEvent(event)
    }

    abstract fun handleFavorEvent(event: FavoriteChangedEvent)
}
