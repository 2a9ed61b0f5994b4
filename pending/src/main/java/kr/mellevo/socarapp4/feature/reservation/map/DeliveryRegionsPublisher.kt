/*
 * Forwards each delivery-region update, including empty ones, unchanged into the view model's
 * deliveryRegionsToShow stream when invoked.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.optional.Optional

private class DeliveryRegionsPublisher(
    val viewModel: ReturnMapViewModel,
) : (
    Optional<List<GeoJsonPolygon>>
) -> Unit {

    override fun invoke(
        deliveryRegions: Optional<List<GeoJsonPolygon>>,
    ) {
        viewModel.deliveryRegionsToShow.onNext(deliveryRegions)
    }
}
