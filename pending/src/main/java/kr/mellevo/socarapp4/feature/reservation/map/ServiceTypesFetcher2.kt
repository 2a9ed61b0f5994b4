/*
 * Turns an optional map location into the service types offered there, fetched through the view
 * model's reservation controller. An absent location ends at once with an empty list. Otherwise
 * the location becomes request params in a single, flatMap sends them to the controller, and map
 * keeps only the serviceTypes field. That single is handed to the view model's filterIfMapCenter
 * together with a supplier of the same location.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.GetServiceTypesParams
import kr.mellevo.protocol.toLocation

class ServiceTypesFetcher2(
    private val viewModel: ReturnMapViewModel
) : (Optional<Location>) -> io.reactivex.MaybeSource<out List<ServiceType>> {

    override fun invoke(latLng: Optional<Location>): io.reactivex.MaybeSource<out List<ServiceType>> =
        if (latLng.isEmpty) io.reactivex.Maybe.just(emptyList<ServiceType>())
        else {
            // getOrThrow cannot throw here because the empty case was returned above; the trailing
            // lambda gives filterIfMapCenter the same location by getOrNull.
            viewModel.filterIfMapCenter(
                io.reactivex.Single.just(GetServiceTypesParams(latLng.getOrThrow().toLocation()))
                    .flatMap { getServiceTypes(it) }
                    .map { it.serviceTypes }
            ) { latLng.getOrNull() }
        }

    /**
     * Only defines the call; the controller is reached when params flow through flatMap, not at
     * construction.
     */
    private val getServiceTypes = { params: GetServiceTypesParams -> viewModel.reservationController.getServiceTypes(params) }
}
