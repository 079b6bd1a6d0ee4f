package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import app.stats.AppUtils
import com.melralix.hudnavigationapp21.utils.R as UtilsR
import ui.binding.DialogRadarDetectedBinding

/**
 * The once-a-day offer shown on the main screen: radars were detected near the user today; "get
 * access" opens the premium screen, closing goes on without it.
 */
class RadarDetectDialog(activity: Activity, private val listener: RadarDetectListener) :
    Dialog(activity, UtilsR.style.FullScreenDialogStyle) {

    fun interface RadarDetectListener {
        fun onResult(isRadarAllow: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogRadarDetectedBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(false)
        binding.dateTextview.text = AppUtils.getTodayString()
        binding.getAccessTextview.setOnClickListener {
            dismiss()
            listener.onResult(true)
        }
        binding.closeLayout.setOnClickListener {
            dismiss()
            listener.onResult(false)
        }
    }
}
