/*
 * Fetches return regions for locations and a service type fixed at construction. The result is
 * paired with the previous one passed in, so a later step can compare old and new.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.GetReturnRegionResult

class ReturnRegionRequest(
    private val repository: ReturnRegionRepository,
    private val startLocation: RentalLocation,
    private val serviceType: ServiceType,
    private val endLocation: RentalLocation,
) : (Optional<GetReturnRegionResult>) -> SingleSource<out Pair<Optional<GetReturnRegionResult>, GetReturnRegionResult>> {

    override fun invoke(oldResult: Optional<GetReturnRegionResult>): SingleSource<out Pair<Optional<GetReturnRegionResult>, GetReturnRegionResult>> {
        // oldResult does not shape the request and is only carried through, so it may be empty.
        return repository.requestReturnRegions(
            startLocation,
            serviceType,
            endLocation,
        ).map { oldResult to it }
    }
}
