/*
 * Picks at most one signal to show after a validation, using the validation result and the
 * returned interval compared with the interval held at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.common.view.model.BaseViewModel.Signal
import mellevo.Mellevo.R

internal class ValidationSignalMapper(
    private val interval: Interval?,
    private val model: ReservationViewModel,
) : ((Pair<ReservationViewModel.ValidationResult, Interval?>) -> Optional<Signal>) {
    override fun invoke(p: Pair<ReservationViewModel.ValidationResult, Interval?>): Optional<Signal> {
        val (validation, returnedInterval) = p
        // The order sets priority: a non-empty discount error comes first, then a changed interval
        // shows a fixed snackbar string, then any discount message, and with none of these the
        // Optional is empty.
        return when {
            validation.discountError.isNotEmpty() -> ReservationViewModel.DiscountError(validation.discountError)
            // The comparison uses equals, so two null intervals count as unchanged, while null
            // against a set interval counts as changed.
            returnedInterval != interval -> {
                val string = model.appContext.getString(R.string.reservation_confirm_snackbar_discounted_value_changed)
                ReservationViewModel.ShowSnackbarSignal(string)
            }
            validation.discountMessage != null -> ReservationViewModel.ShowSnackbarSignal(validation.discountMessage)
            else -> null
        }.asOptional()
    }
}
