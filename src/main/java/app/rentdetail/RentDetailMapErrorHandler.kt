/*
 * Handles an error by clearing the start item selection on the view model, passing null and false.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailMapViewModel

internal class RentDetailMapErrorHandler(
    private val viewModel: RentDetailMapViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.onSelectStartItem(null, false)
    }
}
