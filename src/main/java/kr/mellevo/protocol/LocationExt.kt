/*
 * Converts between the protocol Location, the map-model Location, Android's Location, and the
 * Google and Naver LatLng types, and builds distance, offset and point-in-polygon helpers on top
 * of those conversions. Distances and offsets go through Naver LatLng, while polygon tests go
 * through Google LatLng and PolyUtil.
 */
package kr.mellevo.protocol

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.naver.maps.geometry.LatLng as LatLngNaver

/**
 * LatLng takes latitude first, so the fields are swapped relative to Location's lng, lat order.
 */
fun Location.toLatLng() = LatLng(lat, lng)

fun LatLng.toLocation() = Location(lng = longitude, lat = latitude)

fun Location.distanceTo(other: Location) = this.toNaverLatLng().distanceTo(other.toNaverLatLng())

fun Location.toNaverLatLng() = LatLngNaver(lat, lng)

fun Location.toMapLocation() = kr.mellevo.map.model.Location(lng = lng, lat = lat)

fun kr.mellevo.map.model.Location.toLocation() = Location(lng = lng, lat = lat)

fun kr.mellevo.map.model.Location.toNaverLatLng() = LatLngNaver(lat, lng)

fun kr.mellevo.map.model.Location.toLatLng() = LatLng(lat, lng)

fun kr.mellevo.map.model.Location.distanceTo(other: kr.mellevo.map.model.Location) = this.toNaverLatLng().distanceTo(other.toNaverLatLng())

fun LatLng.toMapLocation() = kr.mellevo.map.model.Location(lng = longitude, lat = latitude)

fun LatLngNaver.toMapLocation() = kr.mellevo.map.model.Location(lng = longitude, lat = latitude)

/**
 * Treats the list as polygon vertices; a null or empty list returns false without calling
 * PolyUtil, and the true argument asks for geodesic edges.
 */
fun List<kr.mellevo.map.model.Location>?.containsInMapCoordList(target: kr.mellevo.map.model.Location): Boolean {
    return if (this != null && isNotEmpty()) {
        PolyUtil.containsLocation(
            target.toLatLng(),
            map { it.toLatLng() },
            true
        )
    } else false
}

fun List<Location>?.containsInProtocolCoordList(target: Location): Boolean {
    return if (this != null && isNotEmpty()) {
        PolyUtil.containsLocation(
            target.toLatLng(),
            map { it.toLatLng() },
            true
        )
    } else false
}

fun Location.offset(northMeter: Double, eastMeter: Double): LatLngNaver {
    return this.toNaverLatLng().offset(northMeter, eastMeter)
}

/**
 * The positional arguments rely on the protocol Location constructor being ordered (lng, lat).
 */
fun android.location.Location.toLocation(): Location {
    return Location(
        longitude,
        latitude,
    )
}

fun android.location.Location.toMapLocation(): kr.mellevo.map.model.Location {
    return kr.mellevo.map.model.Location(
        longitude,
        latitude,
    )
}
