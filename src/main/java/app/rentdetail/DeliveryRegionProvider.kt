/*
 * Turns each optional map change reason into a new delivery region request on the map view model's
 * controller, which supplies the region polygons as a single-value source.
 */
package app.rentdetail

import app.geo.MapChangeReason
import io.reactivex.SingleSource
import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailMapViewModel

internal class DeliveryRegionProvider(private val mapViewModel: RentDetailMapViewModel) : Function1<Optional<MapChangeReason>, SingleSource<out List<GeoJsonPolygon>>> {
    override fun invoke(it: Optional<MapChangeReason>): SingleSource<out List<GeoJsonPolygon>> {
        // The reason is ignored, so empty and present reasons start the same request.
        return mapViewModel.deliveryRegionController.getDeliveryRegion()
    }
}
