/*
 * Pairs each validation result with the main-card-changed snackbar message, or with null when
 * showMainMessage is false. The getter runs in both cases.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ValidationResult

class SnackbarMessagePairMapper(
    private val model: ReservationViewModel,
    private val showMainMessage: Boolean
) : (ValidationResult) -> Pair<ValidationResult, String?> {
    override fun invoke(it: ValidationResult): Pair<ValidationResult, String?> =
        it to model.getSnackbarMessageWhenMainCardChanged().run {
            if (showMainMessage) this else null
        }
}
