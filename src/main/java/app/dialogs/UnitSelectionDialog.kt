/*
 * Full-screen dialog for choosing between the two distance units "Km" and "Mile". It saves the
 * choice to AppPreferences and reports it to a UnitSelectionListener. onCreate inflates the layout
 * and wires the buttons through setupButtons, reads the stored unit, and pre-checks the matching
 * radio button. Only after that does it attach the change listener that updates selectedUnit. Save
 * writes selectedUnit and notifies the listener before dismissing, Cancel only dismisses, and
 * onStart stretches the window to full size over a transparent background.
 */
package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import app.stats.AppPreferences
import app.ui.extensions.setScaleClickListener
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.utils.R.style
import ui.binding.UnitSelectionDialogBinding

class UnitSelectionDialog(
    private val activity: Activity,
    private val unitSelectionListener: UnitSelectionListener
) : Dialog(activity, style.FullScreenDialogStyle) {

    /**
     * Null until onCreate calls setupButtons; every use goes through safe calls, so touching it
     * earlier does nothing.
     */
    private var binding: UnitSelectionDialogBinding? = null
    /**
     * Seeded from preferences in onCreate and changed afterwards only by onUnitChecked.
     */
    var selectedUnit: String? = null
    var pref = AppPreferences(activity)

    private fun setupButtons() {
        val inflater = LayoutInflater.from(context)
        binding = UnitSelectionDialogBinding.inflate(inflater)
        binding?.root?.let { setContentView(it) }
        setCancelable(true)

        binding?.saveButton?.setScaleClickListener { onConfirmClick(it) }
        binding?.cancelButton?.setScaleClickListener { onCancelClick(it) }
    }

    private fun onConfirmClick(view: View) {
        // When selectedUnit is null, nothing is saved or reported, but the dialog still closes.
        selectedUnit?.let {
            pref.setUnit( it)
           unitSelectionListener.onUnitSelected(it)
        }
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onUnitChecked(group: RadioGroup, checkedId: Int) {
        // Checked ids other than the two radio buttons leave selectedUnit unchanged.
        when (checkedId) {
            R.id.kmRB -> selectedUnit = "Km"
            R.id.mileRB -> selectedUnit = "Mile"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupButtons()
        selectedUnit = pref.getDistanceUnit(activity)
        // The listener is detached so the programmatic check below does not reach onUnitChecked;
        // it is reattached afterwards.
        binding?.selectionGroup?.setOnCheckedChangeListener(null)
        // Any stored value other than "Mile", including null, pre-checks Km, while selectedUnit
        // keeps the stored value until the user picks.
        if (selectedUnit == "Mile") {
            binding?.selectionGroup?.check(R.id.mileRB)
        } else {
            binding?.selectionGroup?.check(R.id.kmRB)
        }

        binding?.selectionGroup?.setOnCheckedChangeListener { group, checkedId ->
            onUnitChecked(group, checkedId)
        }
    }

    override fun onStart() {
        super.onStart()
        setCancelable(true)
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setGravity(Gravity.CENTER)
        }
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    interface UnitSelectionListener {
        fun onUnitSelected(selectedUnit:String)
    }
}
