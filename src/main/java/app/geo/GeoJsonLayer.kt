/*
 * Parses a GeoJSON object once, at construction, into its features, its optional bounding box and
 * a flat polygon list. Instances come only from the companion's create functions, one of which
 * parses a string first.
 */
package app.geo

import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.google.maps.android.data.geojson.GeoJsonMultiPolygon
import com.google.maps.android.data.geojson.GeoJsonParser
import com.google.maps.android.data.geojson.GeoJsonPolygon
import org.json.JSONObject

class GeoJsonLayer private constructor(
    geoJsonFile: JSONObject
) {
    val features: List<GeoJsonFeature>
    val boundingBox: LatLngBounds?
    val polygons: List<GeoJsonPolygon>

    init {
        val parser = GeoJsonParser(geoJsonFile)
        features = parser.features.orEmpty()
        boundingBox = parser.boundingBox
        polygons = features.asSequence()
            .map { it.geometry }
            .flatMap {
                // Multipolygons are split into their parts, plain polygons pass through, and every
                // other geometry maps to null and so to nothing.
                when (it) {
                    is GeoJsonMultiPolygon -> it.polygons.asSequence()
                    is GeoJsonPolygon -> sequenceOf(it)
                    else -> null
                }.orEmpty()
            }
            .toList()
    }

    companion object {
        fun create(geoJsonFile: JSONObject) = GeoJsonLayer(geoJsonFile)
        fun create(geoJsonString: String) = GeoJsonLayer(JSONObject(geoJsonString))
    }
}
