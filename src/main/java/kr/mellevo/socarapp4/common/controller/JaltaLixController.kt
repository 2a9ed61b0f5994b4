/*
 * Wraps two JaltaLixApi calls, taking the service from the Provider on each call, building the
 * params object from the arguments, narrowing the response to one field and subscribing on the IO
 * scheduler.
 */
package kr.mellevo.socarapp4.common.controller

import bike.api.JaltaLixApi
import javax.inject.Provider
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.bike.v1.CreateJaltaLixParams
import kr.mellevo.protocol.server.bike.v1.GetBikeRentalAvailabilityParams
import rx.single.subscribeOnIo

class JaltaLixController(
    private val bikeMapService: Provider<JaltaLixApi>
) {

    fun createJaltaLix(
        serialNumber: String,
        location: Location
    ) = bikeMapService.get().createJaltaLix(CreateJaltaLixParams(serialNumber, location))
        .map { it.ridingId }
        .subscribeOnIo()

    /**
     * The argument order here is location, then serial number, unlike createJaltaLix, and the
     * params are built in that same order.
     */
    fun getBikeRentalAvailability(
        location: Location,
        serialNumber: String,
        way: GetBikeRentalAvailabilityParams.CheckWay
    ) = bikeMapService.get().getBikeRentalAvailability(
        GetBikeRentalAvailabilityParams(location, serialNumber, way)
    )
        .map { it.showReadyAlert }
        .subscribeOnIo()
}
