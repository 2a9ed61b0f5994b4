/*
 * Turns the zone one-way choice into a single taken from the model's rental price results: the
 * first mapped value passing the filter, or an error if the stream ends first.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource

internal class RentalPriceFirstOrError(
    private val model: ReservationViewModel,
) : ((Any) -> SingleSource<*>) {
    override fun invoke(it: Any): SingleSource<*> {
        // Any input other than a Boolean throws ClassCastException.
        val isUseZoneOneWay = it as Boolean
        return model.rentalPriceResult
            .flowable()
            .map(ReturnServiceAvailabilityOptionMapper(isUseZoneOneWay))
            .filter(HasBooleanValue())
            .map(OptionalValueExtractor)
            .firstOrError()
    }
}
