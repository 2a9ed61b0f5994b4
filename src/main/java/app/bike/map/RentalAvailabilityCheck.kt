/*
 * Turns a map location into a rental availability request for a fixed bike serial number and check
 * way. It converts the location to the protocol type and returns the ride controller's Boolean
 * source.
 */
package app.bike.map

import io.reactivex.SingleSource
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.toLocation
import kr.mellevo.protocol.server.bike.v1.GetBikeRentalAvailabilityParams
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

class RentalAvailabilityCheck(
    val viewModel: BikeMapViewModel,
    val serialNumber: String,
    val checkWay: GetBikeRentalAvailabilityParams.CheckWay,
) : Function1<Location, SingleSource<out Boolean>> {

    override fun invoke(location: Location): SingleSource<out Boolean> {
        return viewModel.bikeRideController.getBikeRentalAvailability(location.toLocation(), serialNumber, checkWay)
    }
}
