/*
 * Shows a live back-camera preview under satellite-tracking overlays and keeps the compass,
 * azimuth/elevation readouts and details panel in step with the shared view model. onCreateView
 * inflates the binding, wires two click handlers and registers four LiveData observers that pass
 * each update to inherited update helpers. onViewCreated then asks ConsentManager for permission;
 * a granted result runs startCamera, which waits on the CameraX provider and then calls bindCamera
 * on the main thread. Clicking the menu hides it and shows the details panel, and the panel's back
 * control reverses that.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.fragments

import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.satellite.ui.SatelliteTrackerFragment
import com.google.common.util.concurrent.ListenableFuture
import com.melralix.hudnavigationapp21.satellite_tracker.models.STAllHeading
import com.melralix.hudnavigationapp21.satellite_tracker.models.STGeoPos
import com.melralix.hudnavigationapp21.satellite_tracker.models.STMapData
import com.melralix.hudnavigationapp21.satellite_tracker.databinding.StFragmentSatelliteArViewBinding as ArFragmentBinding
import app.permissions.ConsentManager
import utils.ActivityUtils

class STSatelliteARViewFragment : SatelliteTrackerFragment() {

    lateinit var binding: ArFragmentBinding

    /**
     * This runs on the main executor only after the future has completed, so get() returns at
     * once; the fragment may be gone by then, so context and fragment state are checked again
     * before the view's surface is used.
     */
    private fun bindCamera(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        val cameraProvider = cameraProviderFuture.get()

        val preview = Preview.Builder().build()

        // The fragment may have been detached while the provider was loading
        if (ActivityUtils.isContextUnavailable(context) ||
            ActivityUtils.isContextUnavailable(requireContext()) ||
            ActivityUtils.isFragmentUnavailable(this)
        ) return

        preview.setSurfaceProvider(binding.previewView.surfaceProvider)

        try {
            // Clearing earlier bindings lets a repeated start rebind the preview without conflict,
            // and binding to the fragment's lifecycle lets CameraX open and close the camera with
            // it; a failure is logged and not rethrown.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                this,
                CameraSelector.DEFAULT_BACK_CAMERA,
                preview
            )
        } catch (e: Exception) {
            // Camera bind failed
            Log.e("STSatelliteARView", "Camera bind failed", e)
        }
    }

    private fun onCameraPermissionGranted() {
        startCamera()
    }

    /**
     * With no context this does nothing; otherwise bindCamera is queued to run once the provider
     * is ready.
     */
    private fun startCamera() {
        if (ActivityUtils.isContextUnavailable(context)) return

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener(
            { bindCamera(cameraProviderFuture) },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * Besides swapping the panels, this reports the ar_view_menu_click event through the inherited
     * sendEvent.
     */
    private fun onArViewMenuClick(view: View) {
        showArView()
        sendEvent("ar_view_menu_click")
    }

    private fun onMapMenuClick(view: View) {
        showMapView()
    }

    private fun handleMapData(mapData: STMapData) {
        updateAzimuthElevation(mapData, binding.azimuthTextview, binding.elevationTextview)
        updateMapPanel(mapData, binding.satelliteDetailsLayout)
    }

    private fun handleHeading(allHeading: STAllHeading) {
        updateCompass(
            allHeading,
            binding.compassBgImageview,
            binding.compassNeedleImageview,
            binding.degreeTextview,
            binding.turnMessageTextview,
        )
    }

    private fun handleLocation(location: Location) {
        updateLocation(location)
    }

    private fun handleGeoPos(geoPos: STGeoPos) {
        updateHeading(geoPos)
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered afresh each time the view is recreated; mapData and locationLive values are
     * asserted non-null before use.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ArFragmentBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.menuLayout.setOnClickListener { onArViewMenuClick(it) }
        binding.satelliteDetailsLayout.backLayout.setOnClickListener { onMapMenuClick(it) }

        viewModel.mapData.observe(
            viewLifecycleOwner
        ) { handleMapData(it!!) }
        viewModel.heading.observe(
            viewLifecycleOwner
        ) { handleHeading(it) }
        viewModel.locationLive.observe(
            viewLifecycleOwner
        ) { handleLocation(it!!) }
        viewModel.geoPos.observe(
            viewLifecycleOwner
        ) { handleGeoPos(it) }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Start the camera once permission is granted
        context?.let {
            // Only a true result starts the camera; on a false one the preview stays empty while
            // the observers keep updating the overlays.
            ConsentManager.requestPermission(
                it,
                object : ConsentManager.LocationPermissionListener {
                    override fun onResult(isGranted: Boolean) {
                        if (isGranted) {
                            onCameraPermissionGranted()
                        }
                    }
                })
        }

        viewModel.reselectSatellite()

        // The details panel's close control is hidden here, so only its back control, wired in
        // onCreateView, dismisses the panel.
        binding.satelliteDetailsLayout.closeLayout.visibility = View.GONE
    }

    /**
     * This and showArView return early when detached, and each sets the menu and the details panel
     * to opposite visibility, so only one of them shows at a time.
     */
    private fun showMapView() {
        if (ActivityUtils.isContextUnavailable(context) || ActivityUtils.isFragmentUnavailable(this)) return

        binding.satelliteDetailsLayout.root.visibility = View.GONE
        binding.menuLayout.visibility = View.VISIBLE
    }

    private fun showArView() {
        if (ActivityUtils.isContextUnavailable(context) || ActivityUtils.isFragmentUnavailable(this)) return

        binding.menuLayout.visibility = View.GONE
        binding.satelliteDetailsLayout.root.visibility = View.VISIBLE
    }
}
