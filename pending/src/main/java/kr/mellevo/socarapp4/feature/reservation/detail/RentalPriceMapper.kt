/*
 * Wraps a message in a single that pairs it with the isNeededRunaway flag of the view model's
 * first rental price result.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource

class RentalPriceMapper(
    private val activity: ReservationActivity
) : Function1<String, SingleSource<Pair<String, Boolean>>> {

    override fun invoke(message: String): SingleSource<Pair<String, Boolean>> {
        return activity.viewModel.rentalPriceResult.first()
            .map { it.value().isNeededRunaway }
            .map { message to it }
    }
}
