package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import app.ui.extensions.setScaleClickListener
import com.melralix.hudnavigationapp21.utils.R.style
import ui.binding.DialogRadarMapModeBinding

/**
 * Lets the user pick how the radar map follows the car: DRIVE keeps the camera on it, EXPLORE
 * centres once and then leaves the map free. Closing it keeps the current mode.
 */
class RadarMapModeDialog(
    activity: Activity,
    private val listener: RadarMapModeListener
) : Dialog(activity, style.FullScreenDialogStyle) {

    enum class RadarMapMode { DRIVE, EXPLORE }

    interface RadarMapModeListener {
        fun onCancelled()
        fun onModeSelected(radarMode: RadarMapMode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogRadarMapModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(true)
        setOnCancelListener { listener.onCancelled() }
        binding.driveModeLayout.setScaleClickListener { select(RadarMapMode.DRIVE) }
        binding.exploreModeLayout.setScaleClickListener { select(RadarMapMode.EXPLORE) }
        binding.closeLayout.setScaleClickListener { cancel() }
    }

    private fun select(mode: RadarMapMode) {
        dismiss()
        listener.onModeSelected(mode)
    }

    override fun onStart() {
        super.onStart()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
