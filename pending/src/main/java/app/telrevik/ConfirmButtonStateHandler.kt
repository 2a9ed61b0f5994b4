/*
 * Applies a flag pair to the time picker's confirm button: the first sets whether it is enabled,
 * the second its loading state.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

class ConfirmButtonStateHandler(
    private val activity: DateTimePickerActivity
) : (Pair<Boolean, Boolean>) -> Unit {
    override fun invoke(mixed: Pair<Boolean, Boolean>) {
        val (enableConfirm, isLoading) = mixed
        with(activity.binding.timePickerConfirmButton) {
            isEnabled = enableConfirm
            setStateLoading(isLoading)
        }
    }
}
