/*
 * Builds a new Credit that carries only the fetched balance, with usage set to zero and
 * extra-charge use switched off.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.GetCreditBalanceResult

data object CreditBalanceMapper : (GetCreditBalanceResult) -> ReservationViewModel.Credit {
    override fun invoke(p1: GetCreditBalanceResult): ReservationViewModel.Credit {
        return ReservationViewModel.Credit(
            balance = p1.creditBalance,
            usage = 0,
            useForExtraCharge = false,
        )
    }
}
