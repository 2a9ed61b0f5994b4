/*
 * Holds a map centre, zoom level, diagonal and two corner locations, all required, for JSON
 * through the generated Moshi adapter.
 */
package kr.mellevo.map.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MapState(
    val latLng: Location,
    val zoomLevel: Double,
    val diagonal: Double,
    val southWestLatLng: Location,
    val northEastLatLng: Location
)
