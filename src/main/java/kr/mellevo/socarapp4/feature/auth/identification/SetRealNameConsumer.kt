/*
 * Writes the emitted string into the real-name field as an EDITABLE buffer.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import android.widget.TextView

internal class SetRealNameConsumer(
    private val activity: IdentificationActivity,
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        activity.binding.editRealName.setText(it, TextView.BufferType.EDITABLE)
    }
}
