package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource as q0_2

internal class RentalPriceFirstOrError(
    private val model: ReservationViewModel,
) : ((Any) -> q0_2<*>) {
    override fun invoke(it: Any): q0_2<*> {
        // The input has to be a Boolean; anything else throws.
        val isUseZoneOneWay = it as Boolean
        return model.rentalPriceResult
            .flowable()
            .map(ReturnServiceAvailabilityOptionMapper(isUseZoneOneWay))
            .filter(HasBooleanValue())
            .map(OptionalValueExtractor)
            .firstOrError()
    }
}
