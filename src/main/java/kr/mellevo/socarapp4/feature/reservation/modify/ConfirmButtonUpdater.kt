/*
 * Keeps the confirm button's enabled flag and the time text's isStateBoolean0 flag equal on every
 * call.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

class ConfirmButtonUpdater(
    private val activity: ModifyIntervalActivity
) : (Boolean) -> Unit {

    override fun invoke(enable: Boolean) {
        activity.binding.confirmButton.isEnabled = enable
        activity.binding.timeText.isStateBoolean0 = enable
    }
}
