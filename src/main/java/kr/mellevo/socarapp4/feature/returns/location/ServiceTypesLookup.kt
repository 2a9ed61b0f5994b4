/*
 * Looks up the service types available at an optional map location. With no location it emits an
 * empty list at once. Otherwise it builds GetServiceTypesParams from the location, fetches through
 * the view model's reservationController and extracts the serviceTypes list. That Single then goes
 * to viewModel.filterIfMapCenter together with a function that returns the queried location.
 */
package kr.mellevo.socarapp4.feature.returns.location

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.GetServiceTypesParams
import kr.mellevo.protocol.server.GetServiceTypesResult
import kr.mellevo.protocol.toLocation

internal class ServiceTypesLookup(
  private val viewModel: ReturnLocationMapViewModel,
) : (Optional<Location>) -> MaybeSource<out List<ServiceType>> {

  override fun invoke(latLng: Optional<Location>) =
    when {
      // An empty location yields an empty list rather than an empty Maybe, so downstream still
      // receives a value.
      latLng.isEmpty() -> Maybe.just(emptyList<ServiceType>())

      else -> viewModel.filterIfMapCenter(
          Single.just(GetServiceTypesParams(latLng.getOrThrow().toLocation()))
              .flatMap(
                  ServiceTypesFetcher(viewModel)
              )
              .map(
                  ServiceTypesExtractor
              ),
          LocationOrThrow(latLng)
      )
    }

  internal class ServiceTypesFetcher(
    private val viewModel: ReturnLocationMapViewModel,
  ) : (GetServiceTypesParams) -> SingleSource<out GetServiceTypesResult> {

    override fun invoke(params: GetServiceTypesParams) = viewModel.reservationController.getServiceTypes(params)
  }

  internal object ServiceTypesExtractor : (GetServiceTypesResult) -> List<ServiceType> {
    override fun invoke(result: GetServiceTypesResult) = result.serviceTypes
  }

  internal class LocationOrThrow(
    private val latLng: Optional<Location>,
  ) : (List<ServiceType>) -> Location {
    /**
     * The service-type list is ignored, and the location captured at construction is returned for
     * filterIfMapCenter to use.
     */
    override fun invoke(ignore: List<ServiceType>) = latLng.getOrThrow()
  }
}
