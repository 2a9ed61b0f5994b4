/*
 * Wraps a server additional-discount option in the reservation screen's AdditionalDiscount item
 * holder, so it can be passed as a plain mapping function.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.AdditionalDiscountOption

object AdditionalDiscountWrapper : (AdditionalDiscountOption.Option) -> ReservationViewModel.ItemHolder.AdditionalDiscount {
    override fun invoke(it: AdditionalDiscountOption.Option): ReservationViewModel.ItemHolder.AdditionalDiscount {
        return ReservationViewModel.ItemHolder.AdditionalDiscount(it)
    }
}
