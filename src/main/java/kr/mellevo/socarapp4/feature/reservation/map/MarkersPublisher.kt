/*
 * Forwards each list of GeoJSON polygons to the model's availableZones through onNext, so its
 * subscribers receive them.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.google.maps.android.data.geojson.GeoJsonPolygon

class MarkersPublisher constructor(
    private val model: RentMapViewModel,
) : (List<GeoJsonPolygon>) -> Unit {
    override fun invoke(p1: List<GeoJsonPolygon>) {
        model.availableZones.onNext(p1)
    }
}
