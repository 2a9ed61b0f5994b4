/*
 * Pairs a validation result with an optional snackbar message, which ReservationViewModel builds
 * from whether a payment card was given.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.PaymentCard

/**
 * [ReservationViewModel.ValidationResult]와 sub-card 변경 시 스낵바 메시지를 pair로 결합합니다.
 *
 * [showMessage]가 true 일 때만 메시지를 반환합니다.
 */
class ValidationResultWithSnackbarMapper(
    private val model: ReservationViewModel,
    private val card: PaymentCard?,
    private val showMessage: Boolean,
) : Function1<ReservationViewModel.ValidationResult, Pair<ReservationViewModel.ValidationResult, String?>> {

    override fun invoke(result: ReservationViewModel.ValidationResult): Pair<ReservationViewModel.ValidationResult, String?> {
        val isSubCardChanged = card == null
        // A null card passes true as isSubCardChanged. The message is always requested from the
        // model, even when showMessage is false; takeIf then drops it, so the pair is (result,
        // null).
        val message = model.getSnackbarMessageWhenSubCardChanged(isSubCardChanged)
        return result to message.takeIf { showMessage }
    }
}
