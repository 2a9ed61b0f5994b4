/*
 * On each call, adds 1 in the second argument of addDateTime on the return date-time picker,
 * leaving the others at zero.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

internal class PickerAddSecondFieldHandler(private val activity: DateTimePickerActivity) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.binding.returnDateTimePicker.addDateTime(0, 1, 0)
    }
}
