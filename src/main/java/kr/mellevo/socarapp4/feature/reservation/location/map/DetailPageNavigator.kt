/*
 * Routes an optional detail page type. A present value goes unchanged to the view model's
 * showNoticePage stream, and an empty one makes the view model show its tooltip and snackbar
 * instead.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

internal class DetailPageNavigator(

    private val viewModel: LocationMapViewModel

) : (Optional<LocationMapViewModel.DetailPageType>) -> Unit {

    override fun invoke(optional: Optional<LocationMapViewModel.DetailPageType>) {
        if (optional.isDefined()) {
            viewModel.showNoticePage.onNext(optional)
        } else {
            viewModel.showTooltipAndSnackBar()
        }
    }

}
