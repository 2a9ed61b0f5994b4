/*
 * Extension helpers that grow Google and Naver bounds builders over points or circles, and convert
 * finished bounds between the two libraries. The circle helpers add two opposite corners of a
 * square. The inner variant uses a square inscribed in the circle, and the outer variant a square
 * around it. Each helper returns its builder so that calls chain.
 */
package app.geo

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import kotlin.math.sqrt
import com.naver.maps.geometry.LatLng as NaverLatLng
import com.naver.maps.geometry.LatLngBounds as NaverLatLngBounds

fun LatLngBounds.Builder.include(
        positions: Collection<LatLng>): LatLngBounds.Builder {
    positions.forEach(::include)
    return this
}

fun LatLngBounds.Builder.includeCircleInnerRect(
    center: LatLng, radius: Double)
: LatLngBounds.Builder {
    // Headings 225 and 45 give the southwest and northeast corners. Since the half-diagonal equals
    // the radius, r = 100 m gives a square about 141 m wide.
    return include(SphericalUtil
        .computeOffset(center, radius, 225.0))
        .include(SphericalUtil
            .computeOffset(center, radius, 45.0))
}

fun LatLngBounds.Builder.includeCircleOuterRect(
    center: LatLng, radius: Double)
: LatLngBounds.Builder {
    // A half-diagonal of r·√2 makes each side 2r, so r = 100 m gives 200 m.
    return include(SphericalUtil
        .computeOffset(center, radius * sqrt(2.0), 225.0))
        .include(SphericalUtil
            .computeOffset(center, radius * sqrt(2.0), 45.0))
}

fun NaverLatLngBounds.toGoogle(): LatLngBounds {
    return LatLngBounds.builder()
        .include(northEast.toGoogle())
        .include(southWest.toGoogle())
        .build()
}

fun LatLngBounds.toNaver(): NaverLatLngBounds {
    return NaverLatLngBounds.Builder()
        .include(northeast.toNaver())
        .include(southwest.toNaver())
        .build()
}

fun NaverLatLngBounds.Builder.includeCircleInnerRect(
    center: NaverLatLng,
    radius: Double
): NaverLatLngBounds.Builder {
    // Applying r/√2 on both axes reaches the same inscribed corners: r = 100 m gives about 70.7 m
    // each way.
    val offset = (radius / sqrt(2.0))
        .let { meters -> meters to -meters }
    return include(center.offset(offset.first, offset.first))
        .include(center.offset(offset.second, offset.second))
}

fun NaverLatLngBounds.Builder.includeCircleOuterRect(
    center: NaverLatLng,
    radius: Double
): NaverLatLngBounds.Builder {
    // Offsetting by the full radius on both axes gives the outer square.
    val offset = radius to -radius
    return include(center.offset(offset.first, offset.first))
        .include(center.offset(offset.second, offset.second))
}
