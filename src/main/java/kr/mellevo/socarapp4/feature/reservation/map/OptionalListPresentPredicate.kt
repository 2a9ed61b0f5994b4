/*
 * Tests whether an optional list of GeoJSON polygons holds a value; only presence is checked, not
 * how many polygons the list has.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.optional.Optional
import kotlin.Function1

internal object OptionalListPresentPredicate : Function1<Optional<List<GeoJsonPolygon>>, Boolean> {
    override fun invoke(it: Optional<List<GeoJsonPolygon>>): Boolean {
        return it.isDefined
    }
}
