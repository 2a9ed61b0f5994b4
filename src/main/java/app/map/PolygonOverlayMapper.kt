/*
 * Turns a GeoJSON polygon into a Naver polygon overlay filled with black_a15, using the outer ring
 * as its coordinates and each inner ring as a hole.
 */
package app.map

import android.content.Context
import app.device2.getColorCompat
import app.geo.toNaver
import com.google.maps.android.data.geojson.GeoJsonPolygon
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.overlay.PolygonOverlay
import kr.mellevo.optional.Optional
import mellevo.Mellevo.R

class PolygonOverlayMapper(
    private val context: Context,
    private val minZoom: Optional<Double>,
    private val maxZoom: Optional<Double>
) : (GeoJsonPolygon) -> PolygonOverlay {

    override fun invoke(geoJsonPolygon: GeoJsonPolygon): PolygonOverlay {
        return PolygonOverlay().also {
            it.color = context.getColorCompat(R.color.black_a15)
            // The toNaver result is rebuilt point by point as the Naver LatLng imported here, from
            // its latitude and longitude.
            it.coords = geoJsonPolygon.outerBoundaryCoordinates.map { latLng ->
                latLng.toNaver().let { naver -> LatLng(naver.latitude, naver.longitude) }
            }
            // Each inner ring becomes one hole, converted the same way as the outer ring.
            it.holes = geoJsonPolygon.innerBoundaryCoordinates.map {
                it.map { it.toNaver().let { naver -> LatLng(naver.latitude, naver.longitude) } }
            }
            // The overlay is visible when either bound is missing, or when the maximum is strictly
            // greater than the minimum. For example, min 10 with max 12 shows it, while min 12
            // with max 12 hides it.
            it.isVisible = minZoom.isEmpty || maxZoom.isEmpty || maxZoom.getOrThrow() > minZoom.getOrThrow()
        }
    }
}
