/*
 * Lifts the region-to-polygons mapping over an Optional so that an absent region gives an absent
 * polygon list.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion

/**
 * 반납 지역을 Polygon 목록으로 변환합니다.
 */
class DeliveryReturnPolygonsResolver :
    (Optional<DeliveryReturnRegion>) -> Optional<List<com.google.maps.android.data.geojson.GeoJsonPolygon>> {

    /**
     * A new mapper is built on each call; an empty region stays empty and a defined one becomes
     * its polygon list.
     */
    override fun invoke(
        region: Optional<DeliveryReturnRegion>,
    ): Optional<List<com.google.maps.android.data.geojson.GeoJsonPolygon>> = region.map(DeliveryReturnPolygonsMapper())
}
