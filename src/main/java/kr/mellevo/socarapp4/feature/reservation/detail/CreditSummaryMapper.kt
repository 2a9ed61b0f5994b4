/*
 * Builds the triple that CreditStateMapper takes from a disable flag and a Credit. Usage counts as
 * on when credit.usage is nonzero or useForExtraCharge is set.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.Credit

val CreditSummaryMapper: (Pair<Boolean, Credit>) -> Triple<Int, Boolean, Boolean> = { creditInfo ->
    val (disableCreditInCombinedReservation, credit) = creditInfo

    val usage = credit.usage != 0

    Triple(
        credit.balance,
        (usage || credit.useForExtraCharge),
        disableCreditInCombinedReservation
    )
}
