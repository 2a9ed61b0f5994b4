/*
 * Builds a Naver polygon overlay for one boundary ring, filled with the translucent black_a15
 * color and drawn with a transparent outline, so only the fill shows.
 */
package app.map

import android.content.Context
import app.device2.getColorCompat
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.overlay.PolygonOverlay
import mellevo.Mellevo.R

class PolygonOverlayBuilder(private val context: Context) : (List<LatLng>) -> PolygonOverlay {

    override fun invoke(boundary: List<LatLng>): PolygonOverlay {
        return PolygonOverlay().apply {
            outlineColor = context.getColorCompat(R.color.transparent)
            color = context.getColorCompat(R.color.black_a15)
            coords = boundary
        }
    }
}
