/*
 * Click listener that closes the unit dialog without saving the chosen unit.
 */
package com.melralix.hudnavigationapp21

import android.view.View

import androidx.appcompat.app.AlertDialog

class UnitDialogDismissListener constructor(val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
