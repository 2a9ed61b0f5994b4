/*
 * Extension helpers that bridge Google and Naver map coordinates. Polygon hit tests go through the
 * Google maps utility library, and zoom helpers convert between a zoom level and meters per dp at
 * a given latitude.
 */
package app.geo

import com.google.android.gms.maps.model.LatLng
import com.naver.maps.map.Projection
import kotlin.math.cos
import kotlin.math.log2
import kotlin.math.pow
import com.naver.maps.geometry.LatLng as NaverLatLng

inline fun List<LatLng>?.containsInGoogleCoordList(target: LatLng): Boolean {
    return if (isNullOrEmpty()) {
        false
    } else {
        com.google.maps.android.PolyUtil.containsLocation(target, this, true)
    }
}

/**
 * Null or empty polygons return false before any conversion. Otherwise every vertex is copied into
 * a new Google LatLng list on each call.
 */
inline fun List<NaverLatLng>?.containsInNaverCoordList(target: NaverLatLng): Boolean {
    return if (isNullOrEmpty()) {
        false
    } else {
        com.google.maps.android.PolyUtil.containsLocation(target.toGoogle(), map { it.toGoogle() }, true)
    }
}

inline fun LatLng.distanceTo(other: LatLng): Double {
    return com.google.maps.android.SphericalUtil.computeDistanceBetween(this, other)
}

inline fun NaverLatLng.getMetersPerDp(zoom: Double): Double {
    return Projection.getMetersPerDp(latitude, zoom)
}

inline fun NaverLatLng.getZoomForMetersPerDp(metersPerDp: Double): Double {
    return log2(78_271.516964 * cos(Math.toRadians(latitude)) / metersPerDp)
}

inline fun LatLng.getMetersPerDp(zoom: Float): Double {
    return 156_543.03392 * cos(Math.toRadians(latitude)) / 2.0.pow(zoom.toDouble())
}

inline fun LatLng.getZoomForMetersPerDp(metersPerDp: Double): Float {
    // Inverts getMetersPerDp above. At latitude 0, 39,135.76 meters per dp (the constant divided
    // by 4) gives zoom 2.
    return log2(156_543.03392 * cos(Math.toRadians(latitude)) / metersPerDp).toFloat()
}

inline fun NaverLatLng.toGoogle(): LatLng {
    return LatLng(latitude, longitude)
}

inline fun LatLng.toNaver(): NaverLatLng {
    return NaverLatLng(latitude, longitude)
}
