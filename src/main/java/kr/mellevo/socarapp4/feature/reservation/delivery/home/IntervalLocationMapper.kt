/*
 * Builds the input for rental interval validation. It picks one interval from the constructor
 * value or from three optional candidates, and pairs it with a delivery location and an address
 * type taken from the pin detail. The resulting triple has the shape that IntervalValidator takes.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal class IntervalLocationMapper(
    private val interval: Interval?,
    private val detail: PinLocationDetail,
) : (Triple<Optional<Interval>, Optional<Interval>, Optional<Interval>>) -> Triple<Interval?, RentalLocation.Data.DeliveryLocation, AddressType> {
    override fun invoke(p1: Triple<Optional<Interval>, Optional<Interval>, Optional<Interval>>): Triple<Interval?, RentalLocation.Data.DeliveryLocation, AddressType> {
        // The given interval wins; otherwise the later candidates take priority over the earlier ones.
        val targetIntervalMaybe: Interval? = when {
            // Example: if the interval is null, the third candidate is empty and the second is
            // defined, the second is used. If all are empty the result is null, and it is passed
            // on as a null interval.
            interval != null -> interval
            p1.third.isDefined -> p1.third.getOrNull()
            p1.second.isDefined -> p1.second.getOrNull()
            else -> p1.first.getOrNull()
        }
        // The location and the address type always come from the pin detail, whichever interval
        // was chosen.
        val deliveryLocation = RentalLocation.Data.DeliveryLocation(detail.anyLocation.toLocation())
        val addressType = detail.type
        return Triple(targetIntervalMaybe, deliveryLocation, addressType)
    }
}
