/*
 * Maps each exit from the trip-finish screen to exactly one listener call. Back and the close
 * control both arrive at onCancel through the cancel listener. Save and discard dismiss the dialog
 * first and then call their own callback.
 */
package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import app.ui.extensions.setScaleClickListener
import com.melralix.hudnavigationapp21.utils.R.style
import ui.binding.DialogTripFinishBinding

/**
 * Asks what to do with the trip being finished: save (ok), discard (cancel) or go back (close).
 * The dialog closes and then tells the listener.
 */
class TripFinishDialog(
    activity: Activity,
    private val listener: TripFinishListener
) : Dialog(activity, style.FullScreenDialogStyle) {

    interface TripFinishListener {
        fun onSave()
        fun onDiscard()
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogTripFinishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(true)
        // Dialog calls this on cancel() but not on dismiss(). That is why close uses cancel() and
        // shares this path with back.
        setOnCancelListener { listener.onCancel() }
        // dismiss() rather than cancel(), so onCancel is not called as well.
        binding.okTextview.setScaleClickListener { dismiss(); listener.onSave() }
        binding.cancelTextview.setScaleClickListener { dismiss(); listener.onDiscard() }
        binding.closeLayout.setScaleClickListener { cancel() }
    }

    /**
     * Full-screen, transparent window, as in the other radar dialogs.
     */
    override fun onStart() {
        super.onStart()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
