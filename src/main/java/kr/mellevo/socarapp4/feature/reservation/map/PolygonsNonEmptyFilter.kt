package kr.mellevo.socarapp4.feature.reservation.map

import com.google.maps.android.data.geojson.GeoJsonPolygon as k_2
import kr.mellevo.optional.Optional

/**
 * Turns an empty polygon list into an empty optional, so callers see only lists with at least one
 * polygon.
 */
object PolygonsNonEmptyFilter : (Optional<List<k_2>>) -> Optional<List<k_2>> {

    object NonEmptyListPredicate : (List<k_2>) -> Boolean {
        override fun invoke(it: List<k_2>): Boolean {
            return it.isNotEmpty()
        }
    }

    override fun invoke(polygons: Optional<List<k_2>>): Optional<List<k_2>> {
        return polygons.filter(NonEmptyListPredicate)
    }
}
