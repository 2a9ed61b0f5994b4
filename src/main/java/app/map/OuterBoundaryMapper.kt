/*
 * Returns a GeoJSON polygon's outer ring as its list of Google LatLng points.
 */
package app.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.data.geojson.GeoJsonPolygon

object OuterBoundaryMapper : (GeoJsonPolygon) -> java.util.ArrayList<LatLng> {

    override fun invoke(polygon: GeoJsonPolygon): java.util.ArrayList<LatLng> {
        return polygon.outerBoundaryCoordinates
    }
}
