/*
 * Loads the service types available at an optional location. An empty location yields a Maybe of
 * an empty list with no request. Otherwise the location is wrapped in GetServiceTypesParams, sent
 * through the view model's reservationController.getServiceTypes and reduced to its serviceTypes
 * list, and then filterIfMapCenter turns the Single into a Maybe. The nested helpers are the
 * one-argument steps of that chain.
 */
package app.rentdetail

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.GetServiceTypesParams
import kr.mellevo.protocol.server.GetServiceTypesResult
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailMapViewModel

internal class ServiceTypesLoader(private val viewModel: RentDetailMapViewModel) : Function1<Optional<Location>, MaybeSource<out List<ServiceType>>> {
    /**
     * The emptiness check comes first, so getOrThrow in the else branch only runs on a present
     * location.
     */
    override fun invoke(latLng: Optional<Location>): MaybeSource<out List<ServiceType>> = if (latLng.isEmpty) {
        Maybe.just(emptyList())
    } else {
        // Requests the service types for the location, kept only while it is still the map center
        with(viewModel) {
                Single.just(GetServiceTypesParams(latLng.getOrThrow()))
                        .flatMap(ServiceTypesRequest(viewModel))
                        .map(ServiceTypesExtractor)
                        .filterIfMapCenter(LocationOrThrow(latLng))
        }
    }

    private class ServiceTypesRequest(private val viewModel: RentDetailMapViewModel) : Function1<GetServiceTypesParams, SingleSource<out GetServiceTypesResult>> {
        override fun invoke(it: GetServiceTypesParams): SingleSource<out GetServiceTypesResult> {
            return viewModel.reservationController.getServiceTypes(it)
        }
    }

    private object ServiceTypesExtractor : Function1<GetServiceTypesResult, List<ServiceType>> {
        override fun invoke(it: GetServiceTypesResult): List<ServiceType> {
            return it.serviceTypes
        }
    }

    /**
     * Ignores the list and returns the requested location for filterIfMapCenter to check against.
     * It is built only in the present branch, so getOrThrow does not throw there.
     */
    private class LocationOrThrow(private val optional: Optional<Location>) : Function1<List<ServiceType>, Location> {
        override fun invoke(list: List<ServiceType>): Location {
            return optional.getOrThrow()
        }
    }
}
