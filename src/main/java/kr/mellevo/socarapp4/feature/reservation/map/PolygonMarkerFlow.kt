/*
 * Takes the zone polygons and looks up the view model's pin condition, returning a Single of both
 * as a pair.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.SingleSource
import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

class PolygonMarkerFlow(val viewModel: RentMapViewModel) : Function1<Optional<List<GeoJsonPolygon>>, SingleSource<out Pair<Optional<List<GeoJsonPolygon>>, MapMarkerCondition>>> {

    override fun invoke(
        polygons: Optional<List<GeoJsonPolygon>>,
    ): SingleSource<out Pair<Optional<List<GeoJsonPolygon>>, MapMarkerCondition>> {
        // The pin condition is read once through first(), at the time of this call.
        return viewModel.markersToShow.first()
            .map(PinConditionSelector)
            .map(PolygonConditionPairer(polygons))
    }
}
