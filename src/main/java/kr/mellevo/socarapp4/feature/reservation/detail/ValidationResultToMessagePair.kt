/*
 * Pairs a validation result with a snackbar message, falling back to the sub-card-changed message
 * when no main message applies.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ValidationResult

class ValidationResultToMessagePair(
    private val model: ReservationViewModel,
    private val card: PaymentCard?,
    private val showMainMessage: Boolean
) : (ValidationResult) -> Pair<ValidationResult, String?> {
    override fun invoke(it: ValidationResult): Pair<ValidationResult, String?> =
        model.getSnackbarMessageWhenMainCardChanged().run {
            // The main message is used when showMainMessage is true and it is non-null. Otherwise
            // the sub-card message is fetched and told whether card is null.
            if (showMainMessage) this else null
        }.let { message ->
            it to (message ?: model.getSnackbarMessageWhenSubCardChanged(card == null))
        }
}
