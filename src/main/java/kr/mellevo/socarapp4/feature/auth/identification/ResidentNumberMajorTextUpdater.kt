/*
 * Writes a view-model value into the major resident-number field as editable text, replacing its
 * current content.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import android.widget.TextView

class ResidentNumberMajorTextUpdater(private val activity: IdentificationActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.binding.editResidentNumberMajor6.setText(it, TextView.BufferType.EDITABLE)
    }
}
