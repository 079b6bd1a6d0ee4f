/*
 * Radio listener that writes "Km" or "Mile" into the shared reference read on Save; any other
 * button id leaves the reference unchanged.
 */
package com.melralix.hudnavigationapp21

import android.widget.RadioGroup

import kotlin.jvm.internal.Ref

class UnitRadioListener constructor(val unit: Ref.ObjectRef<String?>) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.km_rb -> {
                unit.element = "Km"
            } R.id.mile_rb -> {
                unit.element = "Mile"
            }
        }
    }
}
