/*
 * Writes a view-model value into the minor resident-number field as editable text, replacing its
 * current content.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import android.widget.TextView

class ResidentNumberMinorTextUpdater(private val activity: IdentificationActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.binding.editResidentNumberMinor1.setText(it, TextView.BufferType.EDITABLE)
    }
}
