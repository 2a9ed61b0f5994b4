/*
 * Writes the given text into the available-time label of the activity's time picker binding.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

class AvailableTimeTextSetter(
    private val activity: ModifyIntervalActivity,
) : (String) -> Unit {

    override fun invoke(text: String) {
        activity.binding.timePickerAvailableTime.text = text
    }


}
