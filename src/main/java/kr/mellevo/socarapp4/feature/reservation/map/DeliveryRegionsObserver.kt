/*
 * Pushes every optional list of delivery polygons, none included, into the view model's stream of
 * delivery regions to show.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.optional.Optional

class DeliveryRegionsObserver(
    private val viewModel: RentMapViewModel
) : Function1<Optional<List<GeoJsonPolygon>>, Unit> {

    override fun invoke(polygons: Optional<List<GeoJsonPolygon>>) = viewModel.deliveryRegionsToShow.onNext(polygons)
}
