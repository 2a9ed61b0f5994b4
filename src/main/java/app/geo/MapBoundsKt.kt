package app.geo

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import kotlin.math.sqrt
import com.naver.maps.geometry.LatLng as _LatLng
import com.naver.maps.geometry.LatLngBounds as _LatLngBounds

fun LatLngBounds.Builder.include(
        positions: Collection<LatLng>): LatLngBounds.Builder {
    positions.forEach(::include)
    return this
}

/**
 * Corners at 225° and 45° at distance radius give the square inscribed in the circle, e.g. radius
 * 100 m gives half-side ≈70.7 m.
 */
fun LatLngBounds.Builder.includeCircleInnerRect(
    center: LatLng, radius: Double)
: LatLngBounds.Builder {
    return include(SphericalUtil
        .computeOffset(center, radius, 225.0))
        .include(SphericalUtil
            .computeOffset(center, radius, 45.0))
}

/**
 * Diagonal radius·√2 makes half-side equal radius, so the box encloses the whole circle.
 */
fun LatLngBounds.Builder.includeCircleOuterRect(
    center: LatLng, radius: Double)
: LatLngBounds.Builder {
    return include(SphericalUtil
        .computeOffset(center, radius * sqrt(2.0), 225.0))
        .include(SphericalUtil
            .computeOffset(center, radius * sqrt(2.0), 45.0))
}

fun _LatLngBounds.toGoogle(): LatLngBounds {
    return LatLngBounds.builder()
        .include(northEast.toGoogle())
        .include(southWest.toGoogle())
        .build()
}

fun LatLngBounds.toNaver(): _LatLngBounds {
    return _LatLngBounds.Builder()
        .include(northeast.toNaver())
        .include(southwest.toNaver())
        .build()
}

/**
 * Offsets of radius/√2 north and east, then south and west, give the same inscribed square as the
 * Google version.
 */
fun _LatLngBounds.Builder.includeCircleInnerRect(
    center: _LatLng,
    radius: Double
): _LatLngBounds.Builder {
    val offset = (radius / sqrt(2.0))
        .let { meters -> meters to -meters }
    return include(center.offset(offset.first, offset.first))
        .include(center.offset(offset.second, offset.second))
}

fun _LatLngBounds.Builder.includeCircleOuterRect(
    center: _LatLng,
    radius: Double
): _LatLngBounds.Builder {
    // Offsets of ±radius reach the corners of the square that circumscribes the circle.
    val offset = radius to -radius
    return include(center.offset(offset.first, offset.first))
        .include(center.offset(offset.second, offset.second))
}
