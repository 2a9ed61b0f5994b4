/*
 * Returns a copy of a Credit whose index and checked state are replaced by the values fixed at
 * construction.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class CreditCopier(
    private val index: Int,
    private val isChecked: Boolean,
) : Function1<ReservationViewModel.Credit, ReservationViewModel.Credit> {
    override fun invoke(credit: ReservationViewModel.Credit): ReservationViewModel.Credit = credit.copy(
        index = index,
        isChecked = isChecked,
    )
}
