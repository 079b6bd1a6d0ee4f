/*
 * Shows the no-ads offer full screen and reports each tap through NoAdsListener. Each click
 * handler dismisses the dialog first and then calls the listener, so the listener runs while the
 * dialog is already closing.
 */
package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.melralix.hudnavigationapp21.utils.R as UtilsR
import ui.binding.DialogNoAdsBinding

/** Offers to remove the ads: subscribing goes to the premium screen (declining to keep ads), closing keeps them. */
class NoAdsDialog(activity: Activity, private val listener: NoAdsListener) :
    Dialog(activity, UtilsR.style.FullScreenDialogStyle) {

    interface NoAdsListener {
        fun onAccept()
        fun onDecline()
    }

    /**
     * No cancel listener is set, so cancelling the dialog, for example with back, calls neither
     * callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogNoAdsBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.subscribeTextview.setOnClickListener {
            dismiss()
            listener.onDecline()
        }
        binding.closeLayout.setOnClickListener {
            dismiss()
            listener.onAccept()
        }
    }
}
