/*
 * Copies each loading flag it receives onto the confirm button's isStateLoading, so the button
 * follows the stream.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class ConfirmButtonLoadingBinder(private val activity: ReservationActivity) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        activity.binding.buttonConfirm.isStateLoading = isLoading
    }
}
