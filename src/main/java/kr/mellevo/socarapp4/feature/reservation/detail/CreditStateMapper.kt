/*
 * Turns a (balance, usage, disable flag) triple into a CreditState. The branches are checked in
 * order, so the disable flag wins over any balance or usage.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.CreditState

val CreditStateMapper: (Triple<Int, Boolean, Boolean>) -> CreditState = { creditSummary ->
    val (balance, usage, disableCreditInCombinedReservation) = creditSummary

    when {
        disableCreditInCombinedReservation -> CreditState.DISABLE_CREDIT
        balance <= 0 -> CreditState.NO_CREDIT
        // A positive balance under MINIMUM_CREDIT_USAGE gives NOT_ENOUGH_CREDIT even when usage is
        // true.
        balance < ReservationViewModel.MINIMUM_CREDIT_USAGE -> CreditState.NOT_ENOUGH_CREDIT
        usage -> CreditState.CREDIT_APPLIED
        else -> CreditState.CREDIT_NOT_APPLIED
    }
}
