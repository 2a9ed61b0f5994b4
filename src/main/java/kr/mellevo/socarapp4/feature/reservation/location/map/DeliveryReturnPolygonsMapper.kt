/*
 * Takes a delivery return region and returns its polygons list as it is, for use as a mapping
 * step.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion

class DeliveryReturnPolygonsMapper : (DeliveryReturnRegion) -> List<com.google.maps.android.data.geojson.GeoJsonPolygon> {

    override fun invoke(value: DeliveryReturnRegion) = value.polygons
}
