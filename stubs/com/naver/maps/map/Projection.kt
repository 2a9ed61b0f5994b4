// Stand-in for Naver Map SDK (com.naver.maps:map-sdk), not served on Maven Central: the members this app calls.
package com.naver.maps.map

import kotlin.math.cos
import kotlin.math.pow

class Projection private constructor() {
    companion object {
        /** Ground meters per dp at [latitude] and [zoom]; zoom 0 spans 78,271.516964 m per dp at the equator. */
        @JvmStatic
        fun getMetersPerDp(latitude: Double, zoom: Double): Double =
            78_271.516964 * cos(Math.toRadians(latitude)) / 2.0.pow(zoom)
    }
}
