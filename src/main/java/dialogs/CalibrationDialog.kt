package dialogs

import android.app.Activity
import android.app.Dialog
import com.melralix.hudnavigationapp21.satellite_tracker.R
import com.melralix.hudnavigationapp21.satellite_tracker.databinding.StDialogCalibrateBinding

/** "Calibrate before you start": move the phone in a figure eight; OK closes it. */
class CalibrationDialog(activity: Activity) : Dialog(activity, R.style.WrapContentDialog) {
    private val binding = StDialogCalibrateBinding.inflate(activity.layoutInflater)

    init {
        setContentView(binding.root)
        binding.okButton.setOnClickListener { dismiss() }
    }
}
