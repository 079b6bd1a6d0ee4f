/*
 * Shows the radio stations for one country, genre or language picked on another screen, lets the
 * user narrow them by name, and starts PlayService with the tapped station. A companion launch
 * helper packs the browse type, the chosen item and the ads config into the intent. onCreate reads
 * them back and calls the matching setup method, which sets the toolbar title and asks
 * RadioRepository for stations. Loaded stations go through updateAdapterWith, which marks
 * favourites and keeps the full list for the search box. The adapter must exist before any setup
 * method runs, because the load callback and favourite events write to it.
 */
package com.melralix.hudnavigationapp21.radio.activity

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Parcelable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.melralix.hudnavigationapp21.radio.R
import com.melralix.hudnavigationapp21.radio.adapter.RadioStationListAdapter
import com.melralix.hudnavigationapp21.radio.databinding.MymRadioPlayerLayoutBinding
import com.melralix.hudnavigationapp21.radio.remote.model.Country
import com.melralix.hudnavigationapp21.radio.remote.model.Genre
import com.melralix.hudnavigationapp21.radio.remote.model.Language
import com.melralix.hudnavigationapp21.radio.remote.model.RadioStation
import com.melralix.hudnavigationapp21.radio.room.RadioDatabase
import com.melralix.hudnavigationapp21.radio.service.PlayService
import ads.AdsConfig
import common.lib.core.radio.data.remote.RadioRepository
import event.FavoriteChangedEvent
import manager.AdManager
import tracking.ClickTracker

class StationListActivity : PlayerHousingBaseActivity() {

    /**
     * Ads configuration, handed on by the radio screen in the "ads" extra.
     */
    var ads: AdsConfig? = null


    /**
     * Full list from the last load, with favourite flags set. The search box filters this list
     * rather than the adapter's contents, so deleting search text brings rows back. It stays empty
     * until the first load finishes.
     */
    private var unfilteredStationList = listOf<RadioStation>()


    /**
     * Extra keys shared by launch, onCreate and the PlayService intent.
     */
    companion object {
        const val ARG_RADIO_STATION = "radio_station"
        const val ARG_BROWSE_TYPE = "browse_type"
        const val ARG_COUNTRY = "country"
        const val ARG_GENRE = "genre"
        const val ARG_LANGUAGE = "language"

        @JvmStatic
        fun launchForCountry(activity: Activity, ads: AdsConfig?, country: Country) =
            launch(activity, ads, BrowseType.COUNTRY, ARG_COUNTRY, country)

        @JvmStatic
        fun launchForGenre(activity: Activity, ads: AdsConfig?, genre: Genre) =
            launch(activity, ads, BrowseType.GENRE, ARG_GENRE, genre)

        @JvmStatic
        fun launchForLanguage(activity: Activity, ads: AdsConfig?, language: Language) =
            launch(activity, ads, BrowseType.LANGUAGE, ARG_LANGUAGE, language)

        // Stores the browse type by enum name so onCreate can turn it back with valueOf. The key
        // decides which extra holds the item, and "ads" matches the key read in onCreate.
        private fun launch(activity: Activity, ads: AdsConfig?, type: BrowseType, key: String, item: Parcelable) {
            val intent = Intent(activity, StationListActivity::class.java)
            intent.putExtra("ads", ads)
            intent.putExtra(ARG_BROWSE_TYPE, type.name)
            intent.putExtra(key, item)
            activity.startActivity(intent)
        }
    }

    enum class BrowseType {
        COUNTRY,
        GENRE,
        LANGUAGE;
    }


    private fun configureAds() {
        // When ads is null, no top banner is loaded.
        ads?.loadTop(this, findViewById<LinearLayout>(R.id.topBanner1))
    }

    private fun onRadioStationClick() {
        // With an interstitial available, the rate prompt comes first and the interstitial
        // follows, whatever the user chose.
        if (AdManager.getInstance()?.interstitialAd() != null) {
            ClickTracker(this, ClickTracker.OnComplete { _, _, _ ->
                ads?.show(null, ads?.currentTarget())
            }).track("menu_click", 8)
        } else {
            // With ads null, neither branch shows anything.
            ads?.show(null, ads?.currentTarget())
        }
    }

    /**
     * Assigned in onCreate before the setup call, since the load callback and handleFavorEvent
     * both use it.
     */
    private lateinit var adapter: RadioStationListAdapter

    private lateinit var browseType: BrowseType

    private fun setupWithCountry(country: Country) {
        findViewById<TextView>(R.id.toolbarTitle).text = country.name
        // Country loads by its code, while genre and language pass the whole object. The title
        // appears at once, the rows only when the callback fires.
        RadioRepository.loadByCountry(country.code) {
            updateAdapterWith(it)
        }

    }

    private fun setupWithGenre(genre: Genre) {
        findViewById<TextView>(R.id.toolbarTitle).text = genre.name
        RadioRepository.loadByGenre(genre) {
            updateAdapterWith(it)
        }

    }

    private fun setupWithLanguage(language: Language) {
        findViewById<TextView>(R.id.toolbarTitle).text = language.name
        RadioRepository.loadByLanguage(language) {
            updateAdapterWith(it)
        }

    }

    // Marks favourites in the background, then shows the list on the main thread
    private fun updateAdapterWith(stations: List<RadioStation>) {
        AdManager.getInstance()?.executors?.diskIO?.execute {
            // Synchronous database read, which is why this runs on the disk executor.
            val favouriteStations = RadioDatabase.getInstance(this).favouriteRadioStationDao.getAllSync()
            stations.forEach {
                // A station with id 42 is marked true only if some favourite row has stationId 42.
                // Otherwise it is set false, so old flags are overwritten.
                val isFavourite = favouriteStations.any { f -> it.id == f.stationId }
                it.isFavorite = isFavourite
            }
            // Stored before posting to the main thread, so filtering works on the marked list.
            unfilteredStationList = stations
            AdManager.getInstance()!!.executors.mainThread.execute {
                adapter.setData(unfilteredStationList)
            }
        }
    }


    /**
     * Searches only the rows the adapter holds now, which may be filtered. An index of -1 means
     * the station is not shown, and nothing changes.
     */
    override fun handleFavorEvent(event: FavoriteChangedEvent) {
        adapter.data.indexOfFirst { (it as RadioStation).id == event.station.id }.let {
            if (it >= 0) {
                (adapter.data[it] as RadioStation).isFavorite = event.isFavorite
                adapter.notifyItemChanged(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mym_radio_activity_station_list)
        // Binds the base class's player views to the included radioPlayerLayout.
        playerLayoutBinding = MymRadioPlayerLayoutBinding.bind(findViewById(R.id.radioPlayerLayout))
        // Null when the launcher passed no ads config.
        ads = intent?.getSerializableExtra("ads") as AdsConfig?
        val preferences = getSharedPreferences("RadarApp", MODE_PRIVATE)
        val editor: SharedPreferences.Editor = preferences.edit()
        // Resets this flag in the "RadarApp" preferences each time the screen is created. apply
        // writes asynchronously.
        editor.putBoolean("isFromBack", false)
        editor.apply()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }


        // A tap hands the station to PlayService under ARG_RADIO_STATION, then runs the ad flow.
        adapter = RadioStationListAdapter(this) {
            val playServiceIntent = Intent(this, PlayService::class.java)
            playServiceIntent.putExtra(ARG_RADIO_STATION, it)
            startService(playServiceIntent)
            onRadioStationClick()
        }

        findViewById<RecyclerView>(R.id.rvStationList).adapter = adapter

        // A missing browse type falls back to COUNTRY. A name that matches no constant makes
        // valueOf throw IllegalArgumentException.
        browseType =
            BrowseType.valueOf(intent.getStringExtra(ARG_BROWSE_TYPE) ?: BrowseType.COUNTRY.name)

        when (browseType) {
            // If the matching extra is absent, no setup runs, and the title and list stay empty.
            BrowseType.COUNTRY -> intent.getParcelableExtra<Country>(ARG_COUNTRY)?.let {
                setupWithCountry(it)
            }
            BrowseType.GENRE -> intent.getParcelableExtra<Genre>(ARG_GENRE)?.let { setupWithGenre(it) }
            BrowseType.LANGUAGE -> intent.getParcelableExtra<Language>(ARG_LANGUAGE)?.let { setupWithLanguage(it) }

        }

        findViewById<EditText>(R.id.etSearchBox).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each change rebuilds the list from the full load using a case-insensitive substring
            // match. For example, "rock" keeps "Classic ROCK FM".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    val filteredStationList = ArrayList<RadioStation>()
                    unfilteredStationList.forEach {station ->
                        if (station.name.contains(s, ignoreCase = true)) {
                            filteredStationList.add(station)
                        }
                    }
                    adapter.setData(filteredStationList)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Runs after setContentView so that topBanner1 exists.
        configureAds()

    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId){
            // The home arrow closes the screen. The base class result is still returned for every
            // item.
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }


}
