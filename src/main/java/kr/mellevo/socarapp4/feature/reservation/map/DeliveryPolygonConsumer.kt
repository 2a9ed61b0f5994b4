/*
 * Forwards each optional list of delivery region polygons to the map controller unchanged, so an
 * empty Optional is passed on as well.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.google.maps.android.data.geojson.GeoJsonPolygon
import app.map.ui.MapController
import app.marker.MapMarker
import kr.mellevo.optional.Optional

class DeliveryPolygonConsumer(
    private val mapController: MapController<MapMarker>,
) : Function1<Optional<List<GeoJsonPolygon>>, Unit> {

    override fun invoke(polygons: Optional<List<GeoJsonPolygon>>) {
        mapController.setDeliveryRegionsPolygon(polygons)
    }
}
