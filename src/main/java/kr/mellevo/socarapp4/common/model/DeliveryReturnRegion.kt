/*
 * Holds a delivery return area as a list of GeoJSON polygons plus two optional integer distances.
 */
package kr.mellevo.socarapp4.common.model

import com.squareup.moshi.JsonClass
import com.google.maps.android.data.geojson.GeoJsonPolygon

@JsonClass(generateAdapter = true)
data class DeliveryReturnRegion(
    val polygons: List<GeoJsonPolygon>,
    val distance: Int? = null,
    val freeChangeDistance: Int? = null
)
