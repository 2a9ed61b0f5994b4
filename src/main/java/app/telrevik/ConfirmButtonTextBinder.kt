/*
 * Writes each string it receives as the text of the picker activity's confirm button.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

class ConfirmButtonTextBinder(private val activity: DateTimePickerActivity) : (String) -> Unit {
    override fun invoke(param: String) {
        activity.binding.timePickerConfirmButton.text = param
    }
}
