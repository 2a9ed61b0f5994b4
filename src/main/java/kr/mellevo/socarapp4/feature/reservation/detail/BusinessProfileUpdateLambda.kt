/*
 * Pushes a flag pair into the view model: payment is required only for the first flag, and the
 * business profile is used if either flag is true.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class BusinessProfileUpdateLambda(
    private val viewModel: ReservationViewModel
) : (Pair<Boolean, Boolean>) -> Unit {
    override fun invoke(pair: Pair<Boolean, Boolean>) {
        val (isCorp, isLegacyCorp) = pair
        viewModel.isPaymentRequired.onNext(isCorp)
        viewModel.useBusinessProfile.onNext(isCorp or isLegacyCorp)
    }
}
