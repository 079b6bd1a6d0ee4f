/*
 * Shows a tracked satellite on an osmdroid map with dark, inverted grayscale tiles, a station
 * marker, a satellite marker and a red trail, next to compass and azimuth/elevation readouts.
 * onCreateView wires the buttons to panel switches, zooming and centering, and subscribes to the
 * view model's LiveData. onViewCreated configures the map and appends three empty overlays; slots
 * 0, 1 and 2 are then replaced by the station marker, the satellite marker and the trail. Each
 * geoPos update redraws the satellite and extends the trail, and selecting a satellite restarts
 * the trail. Two flags make automatic centering happen once, until a button re-arms or forces it.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.satellite.ui.SatelliteTrackerFragment

import com.melralix.hudnavigationapp21.satellite_tracker.R
import com.melralix.hudnavigationapp21.satellite_tracker.activities.SatelliteTrackerActivity
import com.melralix.hudnavigationapp21.satellite_tracker.models.STGeoPos

import com.melralix.hudnavigationapp21.satellite_tracker.databinding.StFragmentSatelliteMapViewBinding as SatelliteMapBinding

import androidx.core.content.ContextCompat
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline

import app.satellite.SatelliteAppHolder

import utils.ActivityUtils

class STSatelliteMapViewFragment : SatelliteTrackerFragment() {

    /**
     * Set by the first automatic centering on the user's location, so later fixes do not pull the
     * map back; centerOnMyLocation(true) ignores it.
     */
    private var locationCentered = false
    /**
     * Set when the map is first centered on the satellite; the satellite-location button clears it
     * so the next position update recenters.
     */
    private var satelliteCentered = false
    /**
     * Latitude bounds of the map's tile system, used both for the minimum zoom and the vertical
     * scroll limit.
     */
    private val minLatitude = MapView.getTileSystem().minLatitude
    private val maxLatitude = MapView.getTileSystem().maxLatitude
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 36f
        style = Paint.Style.FILL
        color = Color.parseColor("#CCFFFFFF") // белый 80%
        setShadowLayer(3f, 3f, 3f, Color.BLACK)
    }
    private val textBounds = Rect()
    private lateinit var binding: SatelliteMapBinding
    private val trailPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 3f
        style = Paint.Style.STROKE
        color = Color.RED
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    /**
     * Trail folder for overlay slot 2; it is replaced by an empty folder whenever a satellite is
     * selected.
     */
    private var trailOverlay = FolderOverlay()
    private var trailPoints = mutableListOf<GeoPoint>()

    /**
     * Closes the details panel and returns to the collapsed info panel, not to the map buttons.
     */
    private fun resetDetailsPanel() {
        if (ActivityUtils.isFinishedOrDestroyed(context) || ActivityUtils.isFragmentDetached(this)) return

        binding.satelliteDetailsLayout.root.visibility = View.GONE
        showInfoPanel()
    }

    /**
     * Closes the details panel and returns to the map button panel.
     */
    fun hideDetailsAndShowMap() {
        if (ActivityUtils.isFinishedOrDestroyed(context) || ActivityUtils.isFragmentDetached(this)) return

        binding.satelliteDetailsLayout.root.visibility = View.GONE
        showMapMenu()
    }

    fun showInfoPanel() {
        if (ActivityUtils.isFinishedOrDestroyed(context) || ActivityUtils.isFragmentDetached(this)) return

        binding.menuLayout.visibility = View.VISIBLE
        binding.mapButtonLayout.root.visibility = View.GONE
    }

    /**
     * Builds the tile filter: saturation 0 removes colour, then the matrix maps each channel to
     * 255 minus its value with alpha kept. preConcat applies the grayscale step first, so a light
     * gray pixel of 200 ends up as 55 and light tiles turn dark.
     */
    fun createGrayscaleFilter(): ColorMatrixColorFilter {
        val grayscaleMatrix = ColorMatrix().apply {
            setSaturation(0f)
        }
        val invertMatrix = ColorMatrix(
            floatArrayOf(
                -1f, 0f, 0f, 0f, 255f,
                0f, -1f, 0f, 0f, 255f,
                0f, 0f, -1f, 0f, 255f,
                0f, 0f, 0f, 1f, 0f
            )
        )
        invertMatrix.preConcat(grayscaleMatrix)
        return ColorMatrixColorFilter(invertMatrix)
    }

    /**
     * Returns the zoom at which the whole latitude range of the tile system fits into the given
     * pixel height.
     */
    fun computeMinZoom(height: Int): Double {
        return MapView.getTileSystem().getLatitudeZoom(maxLatitude, minLatitude, height)
    }

    fun centerOnSatellite(pos: STGeoPos?) {
        // Only the first position after the flag is cleared moves the map, so the user can pan
        // away while updates keep arriving.
        if (ActivityUtils.isFinishedOrDestroyed(context) || ActivityUtils.isActivityFinishing(activity) || pos == null || satelliteCentered) return
        satelliteCentered = true
        val center = GeoPoint(pos.lat, pos.lon)
        binding.mapView.controller.setCenter(center)
    }

    fun centerOnMyLocation(force: Boolean) {
        if (ActivityUtils.isFinishedOrDestroyed(context) || ActivityUtils.isActivityFinishing(activity) || lastLocation == null) return

        // Recenters on the first fix or on an explicit request; locationCentered then blocks later
        // automatic calls.
        if (!locationCentered || force) {
            locationCentered = true
            viewModel.getLocation()?.let { loc ->
                val center = GeoPoint(loc.latitude, loc.longitude)
                binding.mapView.controller.setCenter(center)
            }
        }
    }

    /**
     * Replaces overlay slot 0 with a new marker on each call, so only one station marker is ever
     * on the map. The bottom-centre anchor puts the icon's tip on the point.
     */
    fun showStationMarker(pos: STGeoPos) {
        if (ActivityUtils.isFinishedOrDestroyed(context) || ActivityUtils.isFragmentDetached(this)) return

        val stationMarker = Marker(binding.mapView).apply {
            setInfoWindow(null)
            setAnchor(0.5f, 1f)
            setIcon(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.st_station_point
                )
            )
            setPosition(GeoPoint(pos.lat, pos.lon))
        }
        val overlays = binding.mapView.overlays
        // Needs the placeholder folders added in onViewCreated; the observers calling this deliver
        // only once the view is started, which is after that setup.
        overlays[0] = stationMarker
        binding.mapView.invalidate()
    }

    /**
     * Appends the point and adds a new polyline holding all points so far to the trail folder, so
     * after n calls the folder holds n polylines, the last covering all n points.
     */
    fun addTrailPoint(pos: STGeoPos?) {
        if (ActivityUtils.isFinishedOrDestroyed(context) || ActivityUtils.isFragmentDetached(this) || pos == null) return

        trailPoints.add(GeoPoint(pos.lat, pos.lon))
        val polyline = Polyline()
        try {
            polyline.setPoints(trailPoints)
            polyline.outlinePaint.set(trailPaint)
            // If setPoints or the paint copy throws, the stack trace is printed and this polyline
            // is not added, but the point stays in trailPoints.
            trailOverlay.add(polyline)
        } catch (e: IllegalArgumentException) {
            println(e.stackTraceToString())
        }
        val overlays = binding.mapView.overlays
        // Puts the current folder in slot 2, which also installs a fresh folder after a satellite
        // change.
        overlays[2] = trailOverlay
    }

    fun showMapMenu() {
        if (ActivityUtils.isFinishedOrDestroyed(context) || ActivityUtils.isFragmentDetached(this)) return

        binding.menuLayout.visibility = View.GONE
        binding.mapButtonLayout.root.visibility = View.VISIBLE
    }

    /**
     * Details replace the map buttons; the collapsed menu is left as it is.
     */
    fun showSatelliteDetails() {
        if (ActivityUtils.isFinishedOrDestroyed(context) || ActivityUtils.isFragmentDetached(this)) return

        binding.mapButtonLayout.root.visibility = View.GONE
        binding.satelliteDetailsLayout.root.visibility = View.VISIBLE
    }

    override fun updateLocation(location: Location) {
        // The base class runs first and is not gated by the detach check below.
        super.updateLocation(location)
        if (ActivityUtils.isFinishedOrDestroyed(context) || ActivityUtils.isActivityFinishing(activity)) return

        centerOnMyLocation(false)
    }

    override fun updateHeading(pos: STGeoPos?) {
        super.updateHeading(pos)
        if (ActivityUtils.isFinishedOrDestroyed(context) || ActivityUtils.isFragmentDetached(this) || pos == null) return

        // A new folder and marker are built on every update and swapped into slot 1, replacing the
        // previous satellite marker.
        val satelliteOverlay = FolderOverlay()
        val satelliteMarker = Marker(binding.mapView).apply {
            setInfoWindow(null)
            // Centered anchor, so the icon's middle sits on the satellite position.
            setAnchor(0.5f, 0.5f)
            setIcon(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.st_ic_satellite_small
                )
            )
            try {
                setPosition(GeoPoint(pos.lat, pos.lon))
            } catch (e: IllegalArgumentException) {
                println(e.stackTraceToString())
            }
            // Returning true marks the tap as handled, so it goes no further.
            setOnMarkerClickListener { _, _ ->
                true
            }
        }
        satelliteOverlay.add(satelliteMarker)
        val overlays = binding.mapView.overlays
        overlays[1] = satelliteOverlay
        binding.mapView.invalidate()
        // Recenters only while satelliteCentered is false.
        centerOnSatellite(pos)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, state: Bundle?
    ): View {
        binding = SatelliteMapBinding.inflate(inflater, container, false)
        val rootView: View = binding.root

        binding.mapButtonLayout.zoomIn.setOnClickListener {
            binding.mapView.controller.zoomIn()
            sendEvent("zoom_in_click")
        }
        binding.mapButtonLayout.zoomOutLayout.setOnClickListener {
            binding.mapView.controller.zoomOut()
            sendEvent("zoom_out_click")
        }
        binding.mapButtonLayout.myLocationLayout.setOnClickListener {
            centerOnMyLocation(true)
            sendEvent("my_location_click")
        }
        binding.mapButtonLayout.satelliteLocationLayout.setOnClickListener {
            // Only re-arms centering; the map moves on the next satellite position update.
            satelliteCentered = false
            sendEvent("satellite_location_click")
        }
        // Tapping the collapsed menu opens the map buttons; closeLayout below collapses them
        // again.
        binding.menuLayout.setOnClickListener {
            showMapMenu()
            sendEvent("map_view_menu_click")
        }
        binding.mapButtonLayout.closeLayout.setOnClickListener {
            showInfoPanel()
        }
        binding.mapButtonLayout.seeSatelliteDetailsLayout.setOnClickListener {
            showSatelliteDetails()
            sendEvent("satellite_details_click")
        }
        binding.satelliteDetailsLayout.backLayout.setOnClickListener {
            hideDetailsAndShowMap()
        }
        binding.satelliteDetailsLayout.closeLayout.setOnClickListener {
            resetDetailsPanel()
        }
        // A new selection drops the old trail; the empty folder reaches the map on the next
        // addTrailPoint.
        viewModel.selectedSatellite.observe(viewLifecycleOwner) { event ->
            trailOverlay = FolderOverlay()
            trailPoints = mutableListOf()
        }
        viewModel.mapData.observe(viewLifecycleOwner) { data ->
            updateAzimuthElevation(
                data,
                binding.azimuthTextview,
                binding.elevationTextview
            )
            updateMapPanel(data, binding.satelliteDetailsLayout)
        }
        viewModel.heading.observe(viewLifecycleOwner) { heading ->
            updateCompass(
                heading,
                binding.compassBgImageview,
                binding.compassNeedleImageview,
                binding.degreeTextview,
                binding.turnMessageTextview
            )
        }
        viewModel.locationLive.observe(viewLifecycleOwner) { location ->
            updateLocation(location)
        }
        // One position update both redraws the satellite marker and extends its trail.
        viewModel.geoPos.observe(viewLifecycleOwner) { pos ->
            updateHeading(pos)
            addTrailPoint(pos)
        }
        viewModel.geoPosLive.observe(viewLifecycleOwner) { pos ->
            showStationMarker(pos)
        }

        binding.mapButtonLayout.seeSatelliteDetailsTextview.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        return rootView
    }

    override fun onPause() {
        super.onPause()
        // osmdroid's MapView needs the host lifecycle forwarded to pause and resume its tile
        // loading.
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        val sp = context?.getSharedPreferences("default", Context.MODE_PRIVATE)
        // Loads the osmdroid configuration from the "default" preferences before the map is set up
        // to fetch tiles.
        Configuration.getInstance().load(context, sp)
        with(binding.mapView) {
            setMultiTouchControls(true)
            setTileSource(TileSourceFactory.MAPNIK)
            val screenHeight = resources.displayMetrics.heightPixels
            // The extra 0.25 zooms slightly past the fit-to-height level; the starting zoom adds
            // another 0.25 on top of that.
            val minZoom = computeMinZoom(screenHeight) + 0.25
            setMinZoomLevel(minZoom)
            setMaxZoomLevel(5.75)
            controller.setZoom(minZoomLevel + 0.25)
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)

            // Zero is a fully transparent colour, so tiles still loading show no background or
            // grid lines.
            overlayManager.tilesOverlay.loadingBackgroundColor = 0
            overlayManager.tilesOverlay.loadingLineColor = 0
            overlayManager.tilesOverlay.setColorFilter(createGrayscaleFilter())
            // Restricts vertical scrolling to the tile system's latitude range with no extra pixel
            // margin.
            setScrollableAreaLimitLatitude(maxLatitude, minLatitude, 0)

            // Placeholder slots: 0 station marker, 1 satellite marker, 2 trail
            val emptyMarkers = Array(3) { FolderOverlay() }
            overlays.addAll(emptyMarkers)
        }

        // Triggers a new selection, so the selectedSatellite observer resets the trail for the
        // restored satellite.
        viewModel.reselectSatellite()

        SatelliteAppHolder.getInstance()?.apply {
            // The counter grows on every view creation; the prompt is shown only on the call that
            // makes it exactly 2, and only when the host is SatelliteTrackerActivity.
            counter++
            val satelliteActivity = activity
            if (counter == 2 && satelliteActivity is SatelliteTrackerActivity) {
                satelliteActivity.showPromptDialog("satellite", false) {}
            }
        }
    }
}
