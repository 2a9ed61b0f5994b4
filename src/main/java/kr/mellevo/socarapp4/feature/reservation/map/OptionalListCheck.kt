/*
 * Reports whether an optional polygon list holds a value; a defined but empty list still counts as
 * true.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.optional.Optional

class OptionalListCheck : (Optional<List<GeoJsonPolygon>>) -> Boolean {
    override fun invoke(optionalList: Optional<List<GeoJsonPolygon>>): Boolean = optionalList.isDefined()
}
