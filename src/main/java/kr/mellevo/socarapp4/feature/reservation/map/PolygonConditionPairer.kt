/*
 * Pairs a fixed polygons value, captured at construction, with each pin condition it receives.
 * ConditionMatchFilter later tests that condition, and FirstPolygonSelector takes the polygons
 * back out.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

class PolygonConditionPairer(val polygons: Optional<List<GeoJsonPolygon>>) :
    Function1<MapMarkerCondition, Pair<Optional<List<GeoJsonPolygon>>, MapMarkerCondition>> {
    override fun invoke(it: MapMarkerCondition): Pair<Optional<List<GeoJsonPolygon>>, MapMarkerCondition> {
        return Pair(
            polygons,
            it,
        )
    }
}
