/*
 * Point-in-polygon test for GeoJSON polygons. The target must lie inside the outer ring and inside
 * none of the holes. A null polygon contains nothing, and missing holes count as none.
 */
package app.geo

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.data.geojson.GeoJsonPolygon

fun containsInGooglePolygon(polygon: GeoJsonPolygon?, target: LatLng): Boolean {
    return (polygon != null
            && containsInGoogleCoordList(
                polygon.outerBoundaryCoordinates, target)
            && polygon.innerBoundaryCoordinates.orEmpty().none {
                containsInGoogleCoordList(it, target) })
}

/** The receiver form the map view models call. */
@JvmName("containsInGooglePolygonOf")
fun GeoJsonPolygon?.containsInGooglePolygon(target: LatLng): Boolean = containsInGooglePolygon(this, target)
