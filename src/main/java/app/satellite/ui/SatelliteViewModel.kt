/*
 * Fetches the chosen satellite's data over Retrofit and then runs a repeating coroutine that
 * publishes its live sub-point, a map readout and a multi-orbit ground track through LiveData.
 * setSelectedSatellite (or restoreSavedSatellite) fetches and parses the data and posts
 * selectedSatellite. The update loop starts only when reselectSatellite is called, which hands the
 * current satellite to selectSatellite. Each tick reads the observer position from geoPosLive,
 * falling back to 0,0 when unset. At most one update job is kept in job, and each new one waits
 * for the previous one to stop.
 */
package app.satellite.ui

import android.content.Context
import android.location.Location
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.satellite.SatelliteAppHolder
import com.melralix.hudnavigationapp21.satellite_tracker.R
import com.melralix.hudnavigationapp21.satellite_tracker.api.STRestInterface
import com.melralix.hudnavigationapp21.satellite_tracker.models.STAllHeading
import com.melralix.hudnavigationapp21.satellite_tracker.models.STGeoPos
import com.melralix.hudnavigationapp21.satellite_tracker.models.STMapData
import com.melralix.hudnavigationapp21.satellite_tracker.models.STSatPos
import com.melralix.hudnavigationapp21.satellite_tracker.models.STSatelliteString
import com.melralix.hudnavigationapp21.satellite_tracker.models.STSatelliteSummary
import com.melralix.hudnavigationapp21.satellite_tracker.models.Satellite
import com.melralix.hudnavigationapp21.satellite_tracker.utilities.STSharedPrefUtils
import utils.AddressResolver
import utils.CoordinateFormatter
import utils.OrbitUtils
import parser.SatelliteDataParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.RetrofitClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.util.Date

class SatelliteViewModel : ViewModel() {
    /**
     * Holds the running update loop from selectSatellite; each new selection replaces it after
     * cancelling the old one.
     */
    private var job: Job? = null
    val selectedSatellite = MutableLiveData<Satellite>()
    val address = MutableLiveData<String>()
    val geoPosLive = MutableLiveData<STGeoPos>()
    val locationLive = MutableLiveData<Location>()
    private val mapDataLive = MutableLiveData<STMapData>()
    val mapData: LiveData<STMapData> get() = mapDataLive
    /**
     * Satellite sub-point written each tick, kept apart from geoPosLive, which holds the observer
     * position passed into every calculation.
     */
    private val geoPosMutable = MutableLiveData<STGeoPos>()
    val geoPos: LiveData<STGeoPos> get() = geoPosMutable
    /**
     * Ground track split into segments wherever it crosses the ±180 longitude line, so no segment
     * wraps across the map.
     */
    private val trackLive = MutableLiveData<List<List<STGeoPos>>>()
    /**
     * Default tick period for selectSatellite, used when no intervalMs is passed.
     */
    private var updateIntervalMs = 1000L
    val track: LiveData<List<List<STGeoPos>>> = trackLive
    val heading: MutableLiveData<STAllHeading> = MutableLiveData<STAllHeading>()
    /**
     * Samples positions every 15 s from start (inclusive) up to end (exclusive) off the main
     * thread; returns an empty list when end <= start. For example, a 216 min window yields 864
     * samples.
     */
    private suspend fun getTrack(
        satellite: Satellite,
        pos: STGeoPos,
        start: Long,
        end: Long
    ): List<STSatPos> {
        return withContext(Dispatchers.Default) {
            val positions = mutableListOf<STSatPos>()

            var time = start
            while (time < end) {
                positions.add(
                    satellite.getPosition(
                        pos,
                        time
                    )
                )
                time += 15_000L // 15 sec step
            }

            positions
        }
    }

    private suspend fun getPosition(
        satellite: Satellite,
        pos: STGeoPos,
        time: Long
    ): STSatPos {
        return withContext(Dispatchers.Default) {
            satellite.getPosition(pos, time)
        }
    }

    /**
     * Applies maxOf before minOf, so clamp(100.0, -85.05, 85.05) gives 85.05.
     */
    private fun clamp(value: Double, min: Double, max: Double): Double {
        return minOf(maxOf(value, min), max)
    }

    private fun clampLatitude(latitude: Double): Double {
        return clamp(latitude, -85.05, 85.05)
    }

    /**
     * Wraps by whole turns first, so 190 becomes -170 and -540 stops at -180, because the loop
     * only runs while the value is below -180.
     */
    private fun normalizeLongitude(longitude: Double): Double {
        var lon = longitude

        while (lon < -180.0) lon += 360.0
        while (lon > 180.0) lon -= 360.0

        return clamp(lon, -180.0, 180.0)
    }

    /**
     * Returns without posting when no satellite is selected; otherwise posts the sub-point in
     * degrees with the same clamping used for the track.
     */
    private suspend fun getPositions(pos: STGeoPos, date: Date) {

        val satellite = getSatellite() ?: return

        val satPos = getPosition(
            satellite,
            pos,
            date.time
        )
        val latitude = clampLatitude(OrbitUtils.toDegrees(satPos.latitude))
        val longitude = normalizeLongitude(OrbitUtils.toDegrees(satPos.longitude))
        geoPosMutable.postValue(STGeoPos(latitude,longitude))
    }

    /**
     * Builds the full readout for one instant; the locator text falls back to "-- --" when
     * CoordinateFormatter returns null.
     */
    private suspend fun getSatData(satellite: Satellite, pos: STGeoPos, date: Date) {

        val localTimeText = OrbitUtils.formatTime(date.time)

        val satPos = getPosition(
            satellite = satellite,
            pos = pos,
            time = date.time
        )

        val azimuth = OrbitUtils.toDegrees(satPos.azimuth)
        val elevation = OrbitUtils.toDegrees(satPos.elevation)
        val latitude = clampLatitude(
            OrbitUtils.toDegrees(satPos.latitude)
        )

        val longitude = normalizeLongitude(
            OrbitUtils.toDegrees(satPos.longitude)
        )

        val geo = STGeoPos(
            latitude,
            longitude
        )

        val locatorText = CoordinateFormatter.format(
            geo.lat,
            geo.lon
        ) ?: "-- --"

        val phaseDegrees =
            OrbitUtils.toDegrees(satPos.phase)

        val mapData = STMapData(
            satNumber = satellite.data.catnum,
            satName = satellite.data.name,
            localTime = localTimeText,
            azimuth = azimuth,
            elevation = elevation,
            distance = satPos.distance,
            altitude = satPos.altitude,
            orbitalVelocity = satPos.orbitalVelocity,
            gridPos = locatorText,
            position = geo,
            orbitalPeriod = satellite.data.orbitalPeriod,
            phase = phaseDegrees,
            eclipsed = satPos.eclipsed
        )

        mapDataLive.postValue(mapData)
    }

    /**
     * Covers 2.4 orbital periods, treating orbitalPeriod as minutes: a 95 min period gives 95 ×
     * 2.4 × 60 000 = 13 680 000 ms (228 min) of track.
     */
    private suspend fun getSatTrack(satellite: Satellite, pos: STGeoPos, date: Date) {
        val segments = mutableListOf<List<STGeoPos>>()
        var current = mutableListOf<STGeoPos>()

        var earlierLat: Double
        // Starts at 0.0 so the first sample can never look like a crossing.
        var earlierLong= 0.0

        val end = Date(
            date.time + (satellite.data.orbitalPeriod * 2.4 * 60_000).toLong()
        )

        getTrack(satellite,pos, date.time, end.time).forEach {
            val latitude = clampLatitude(
                OrbitUtils.toDegrees(it.latitude)
            )

            val longitude = normalizeLongitude(
                OrbitUtils.toDegrees(it.longitude)
            )

            val geo = STGeoPos(
                latitude,
                longitude
            )

            earlierLat = latitude

            // pass from -180 side to +180
            if (earlierLong < -170 && geo.lon > 170) {
                // Closes the finished segment at the map edge using the new point's latitude; e.g.
                // a step from -175 to 178 ends the segment at (lat, -180), and the new segment
                // then starts at 178.
                current.add(STGeoPos(earlierLat, -180.0))
                // Stores a snapshot, so the later reassignment of current leaves the stored
                // segment unchanged.
                segments.add(ArrayList(current))
                current = mutableListOf()

            }

            // pass from +180 side to -180
            else if (earlierLong > 170 && geo.lon < -170) {
                current.add(STGeoPos(earlierLat, 180.0))
                segments.add(ArrayList(current))
                current = mutableListOf()

            }

            earlierLong = geo.lon
            current.add(geo)
        }

        // The open segment is always appended, so an empty sample list still posts one empty
        // segment.
        segments.add(current)
        trackLive.postValue(segments)
    }

    /**
     * Runs in a standalone scope rather than viewModelScope, so the request is not cancelled when
     * the view model is cleared. It returns silently when no application context or Retrofit
     * instance is available.
     */
    fun setSelectedSatellite(satelliteSummary: STSatelliteSummary) {
        val scope = CoroutineScope(SupervisorJob())
        scope.launch(
            Dispatchers.IO
        ) {
            val context = SatelliteAppHolder.getInstance()?.application?.applicationContext
            val retrofit: Retrofit? = if (context != null) RetrofitClient.getOrCreateRetrofit(context) else null
            val apiService = retrofit?.create(STRestInterface::class.java) ?: return@launch
            val additionalUrl = satelliteSummary.noradCatId
            val apiCall = apiService.getSatellite(additionalUrl.toInt())

            apiCall.enqueue(object : Callback<List<STSatelliteString>> {
                override fun onResponse(
                    call: Call<List<STSatelliteString>>,
                    response: Response<List<STSatelliteString>>
                ) {
                    // Only the first element of a successful, non-empty body is parsed;
                    // unsuccessful responses and empty bodies change nothing and show no message.
                    if (response.isSuccessful) {
                        val body = response.body()

                        if (body != null && body.isNotEmpty()) {
                            val satellite = SatelliteDataParser(
                                Dispatchers.IO
                            ).parse(
                                satelliteData = body[0]
                            )

                            satellite?.let {
                                // Posting the satellite does not start the update loop;
                                // reselectSatellite has to be called afterwards.
                                selectedSatellite.postValue(satellite.satellite)
                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<List<STSatelliteString>>,
                    t: Throwable
                ) {
                    // Shows the error on the main thread. context is non-null here because a null
                    // context would have ended the launch before the call was made.
                    scope.launch(
                        Dispatchers.Main
                    ) {
                        Toast.makeText(
                            context,
                            context!!.getString(R.string.st_an_error_occurred_while_getting_data),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            })
        }
    }

    fun setLocation(location: Location) {
        // Uses the value setter, so this must be called on the main thread.
        this.locationLive.value = location
    }

    fun setGeoPos(geoPos: STGeoPos) {
        // Takes effect from the next tick of the update loop, but the ground track keeps the
        // position that was current when it was computed.
        this.geoPosLive.value = geoPos
    }

    fun getSatellite(): Satellite? {
        if (selectedSatellite.value== null) {
            return null
        }
        return this.selectedSatellite.value!!
    }

    /**
     * Returns a zero position with an empty name when no observer position has been set.
     */
    fun getCurrentGeoPos(): STGeoPos {
        if (geoPosLive.value== null) {
            return STGeoPos(
                lat = 0.0,
                lon = 0.0,
                alt = 0.0,
                name = ""
            )
        }
        return this.geoPosLive.value!!
    }

    fun getLocation(): Location? {
        return this.locationLive.value
    }
    /**
     * Restarts the loop with the current satellite, for example after the observer position
     * changes; does nothing when none is selected.
     */
    fun reselectSatellite() {
        val satellite = this.getSatellite()
        if (satellite != null) {
            this.selectSatellite(satellite)
        }
    }

    /**
     * The new job first cancels the previous one and waits for it to finish, so two loops never
     * post at the same time. The inner launch is a child, so cancelling job also stops the loop.
     * The track is computed once, and then one Date object is reset to the current time on every
     * tick.
     */
    private fun selectSatellite(satellite: Satellite, intervalMs: Long = this.updateIntervalMs) {
        val previous = job
        job = viewModelScope.launch {
            previous?.cancelAndJoin()
            launch {
                val date = Date()

                getSatTrack(satellite, getCurrentGeoPos(), date)

                // Both isActive and delay respond to cancellation, so cancelAndJoin ends the loop
                // between ticks.
                while (isActive) {
                    date.time = System.currentTimeMillis()

                    getPositions(getCurrentGeoPos(), date)
                    getSatData(satellite, getCurrentGeoPos(), date)

                    delay(intervalMs)
                }
            }
        }
    }

    /**
     * Resolves the address on the IO dispatcher in a standalone scope and posts whatever
     * AddressResolver returns; it skips the lookup when no application context exists.
     */
    fun loadAddress(location: Location) {
        CoroutineScope(SupervisorJob()).launch(
            Dispatchers.IO
        ) {
            val context: Context? = SatelliteAppHolder.getInstance()?.application?.applicationContext
            context?.let {
                this@SatelliteViewModel.address.postValue(
                    AddressResolver.resolve(
                        context,
                        location
                    )
                )
            }
        }
    }

    fun setHeading(value: STAllHeading) {
        heading.value = value
    }

    /**
     * Does nothing when no summary is saved; otherwise it runs the same network fetch as a fresh
     * selection.
     */
    fun restoreSavedSatellite() {
        val summary = STSharedPrefUtils.getSatelliteSummary()

        if (summary != null) {
            // Restore selected satellite
            setSelectedSatellite(summary)
        }
    }
}
