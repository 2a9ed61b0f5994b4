/*
 * Converts an outer ring of Google LatLng points into Naver LatLng points in the same order, using
 * toNaver.
 */
package app.map

import app.geo.toNaver
import com.google.android.gms.maps.model.LatLng
import com.naver.maps.geometry.LatLng as NaverLatLng

object OuterLatLngConverter : (java.util.ArrayList<LatLng>) -> List<NaverLatLng> {

    override fun invoke(boundary: java.util.ArrayList<LatLng>): List<NaverLatLng> {
        return boundary.map { it.toNaver() }
    }
}
