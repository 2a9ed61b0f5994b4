/*
 * Asks the delivery controller to validate an interval for a delivery start point. It emits the
 * server result paired with the interval that was checked, so downstream code can tell which
 * interval the result belongs to.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import app.uri.emptyString
import io.reactivex.SingleSource
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.ValidateCarRentalIntervalParams
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult

internal class IntervalValidator(
    private val model: DeliveryTimeViewModel,
) : (Triple<Interval?, RentalLocation.Data.DeliveryLocation, AddressType>) -> SingleSource<out Pair<ValidateCarRentalIntervalResult, Interval?>> {
    override fun invoke(tri: Triple<Interval?, RentalLocation.Data.DeliveryLocation, AddressType>): SingleSource<out Pair<ValidateCarRentalIntervalResult, Interval?>> {
        val (intervalMaybe, deliveryLocation, addressType) = tri
        // The start point is built with an empty memo. A null interval is sent as null in the
        // request and is also returned as null in the emitted pair.
        return model.deliveryController
            .validateCarRentalInterval(
                ValidateCarRentalIntervalParams(
                    interval = intervalMaybe,
                    startPoint = RentalLocation(
                        addressType = addressType,
                        memo = emptyString(),
                        data = deliveryLocation,
                    ),
                ),
            )
            .map { it to intervalMaybe }
    }
}
