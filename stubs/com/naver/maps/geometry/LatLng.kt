// Stand-in for Naver Map SDK (com.naver.maps:map-sdk), not served on Maven Central: the members this app calls.
package com.naver.maps.geometry

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/** A point in degrees on a spherical earth. */
data class LatLng(val latitude: Double, val longitude: Double) {

    /** Great-circle distance in meters (haversine). */
    fun distanceTo(other: LatLng): Double {
        val dLat = Math.toRadians(other.latitude - latitude)
        val dLng = Math.toRadians(other.longitude - longitude)
        val h = sin(dLat / 2).let { it * it } +
            cos(Math.toRadians(latitude)) * cos(Math.toRadians(other.latitude)) * sin(dLng / 2).let { it * it }
        return 2 * EARTH_RADIUS * asin(min(1.0, sqrt(h)))
    }

    /** The point [northMeter] north and [eastMeter] east of this one. */
    fun offset(northMeter: Double, eastMeter: Double): LatLng = LatLng(
        latitude + Math.toDegrees(northMeter / EARTH_RADIUS),
        longitude + Math.toDegrees(eastMeter / (EARTH_RADIUS * cos(Math.toRadians(latitude))))
    )

    companion object {
        const val EARTH_RADIUS = 6_371_009.0
    }
}
