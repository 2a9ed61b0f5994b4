/*
 * Decides, for a map center and a list of delivery polygons, whether to ask the server for service
 * types, and returns them as a Maybe of a list. A null center, or a center outside the checked
 * area, gives an immediate empty list. Otherwise a request is built from the center and sent
 * through the view model's reservation controller. Its result goes through filterIfMapCenter with
 * that same center.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single
import app.geo.containsInGooglePolygon
import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.containsInMapCoordList
import kr.mellevo.protocol.server.GetServiceTypesParams
import kr.mellevo.protocol.toLatLng
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.common.map.MapLocations

class ServiceTypesFetcher(
    private val viewModel: RentMapViewModel,
) : (Pair<Location?, List<GeoJsonPolygon>>) -> MaybeSource<List<ServiceType>> {
    override fun invoke(mapCenterAndDeliveryPolygons: Pair<Location?, List<GeoJsonPolygon>>): MaybeSource<List<ServiceType>> = mapCenterAndDeliveryPolygons.first
        .let { mapCenterOption ->
            if (mapCenterOption == null) {
                // A missing center ends here with an empty list and sends no request.
                Maybe.just(
                    emptyList()
                )
            } else {
                // Service types are only requested inside the delivery area and one of the polygons
                if (MapLocations.DELIVERY_OUTBOUND.containsInMapCoordList(mapCenterOption) &&
                    mapCenterAndDeliveryPolygons.second.any { geoJsonPolygon ->
                        geoJsonPolygon.containsInGooglePolygon(mapCenterOption.toLatLng())
                    }
                ) {
                    // with(viewModel) puts filterIfMapCenter, which is called on the Single below,
                    // in scope.
                    with(viewModel) {
                        Single.just(
                            GetServiceTypesParams(mapCenterOption.toLocation())
                        ).flatMap {
                            // The server call runs only after both area checks pass; its result is
                            // then reduced to its serviceTypes list.
                            viewModel.reservationController.getServiceTypes(it)
                        }.map { it.serviceTypes }.filterIfMapCenter {
                            // The same center used for the request is handed to filterIfMapCenter,
                            // which turns the Single into the returned Maybe.
                            mapCenterOption
                        }
                    }
                } else {
                    // E.g. a center inside DELIVERY_OUTBOUND that no polygon contains ends here,
                    // as does any center when the polygon list is empty, since any() on an empty
                    // list is false.
                    Maybe.just(
                        emptyList()
                    )
                }
            }
        }
}
