/*
 * Passes an optional polygon list when ActivityFinisher.checkDefined reports it defined, handing
 * over the label "it" with the optional.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.optional.Optional
import gt.ActivityFinisher

object OptionalListPresentFilter : (Optional<List<GeoJsonPolygon>>) -> Boolean {
    override fun invoke(optional: Optional<List<GeoJsonPolygon>>): Boolean {
        return ActivityFinisher.checkDefined(optional, "it")
    }
}
