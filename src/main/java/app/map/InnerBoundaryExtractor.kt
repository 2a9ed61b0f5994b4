/*
 * Returns a GeoJSON polygon's inner rings, its holes, as lists of Google LatLng points, one list
 * per hole.
 */
package app.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.data.geojson.GeoJsonPolygon

object InnerBoundaryExtractor : (GeoJsonPolygon) -> java.util.ArrayList<java.util.ArrayList<LatLng>> {

    override fun invoke(polygon: GeoJsonPolygon): java.util.ArrayList<java.util.ArrayList<LatLng>> {
        return polygon.innerBoundaryCoordinates
    }
}
