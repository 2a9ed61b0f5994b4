/*
 * On each call, adds 30 in the third argument of addDateTime on the return date-time picker,
 * leaving the first two at zero.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

internal class PickerAddThirtyMinutesHandler(private val activity: DateTimePickerActivity) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.binding.returnDateTimePicker.addDateTime(0, 0, 30)
    }
}
