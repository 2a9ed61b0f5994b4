/*
 * Takes the message of the first rental discount error; first() throws NoSuchElementException when
 * there are none.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.DiscountError

internal object DiscountErrorMessageMapper : Function1<DiscountError, String?> {

    override fun invoke(p1: DiscountError): String {
        return p1.rentalDiscountError.first().message
    }
}
