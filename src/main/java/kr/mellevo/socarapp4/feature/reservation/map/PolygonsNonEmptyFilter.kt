/*
 * Treats an empty polygon list as absent: filter keeps the optional list only when
 * NonEmptyListPredicate finds at least one polygon, so downstream code can check presence instead
 * of also checking size.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.optional.Optional

object PolygonsNonEmptyFilter : (Optional<List<GeoJsonPolygon>>) -> Optional<List<GeoJsonPolygon>> {

    object NonEmptyListPredicate : (List<GeoJsonPolygon>) -> Boolean {
        override fun invoke(it: List<GeoJsonPolygon>): Boolean {
            return it.isNotEmpty()
        }
    }

    override fun invoke(polygons: Optional<List<GeoJsonPolygon>>): Optional<List<GeoJsonPolygon>> {
        return polygons.filter(NonEmptyListPredicate)
    }
}
