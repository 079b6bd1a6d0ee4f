/*
 * A cancelable blurred dialog that inflates its binding in onCreate. Tapping the close area calls
 * the listener's onConfirm and then dismisses the dialog.
 */
package com.melralix.hudnavigationapp21.achievements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.extensions.setScaleClickListener
import dialogs.BaseBlurDialog
import ui.binding.DialogAchievementFirstBinding

class AchievementsFirstDialog(
    private val activity: FragmentActivity,
    private val achievementsFirstDialogListener: AchievementsFirstDialogListener
) : BaseBlurDialog(activity) {

    /**
     * Null until onCreate inflates it, so it is reached only through null-checked calls.
     */
    private var binding: DialogAchievementFirstBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAchievementFirstBinding.inflate(LayoutInflater.from(context))
        binding?.root?.let {
            setContentView(it)
        }
        // Cancelling through back or an outside tap closes the dialog without calling onConfirm,
        // because only the close tap calls it.
        setCancelable(true)

        binding?.closeLayout?.setScaleClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View) {
        achievementsFirstDialogListener.onConfirm()
        dismiss()
    }

    interface AchievementsFirstDialogListener {
        fun onConfirm()
    }

}
