/*
 * Narrows a list of server markers using the DeliveryReturnRegion and PinLocationDetail given at
 * construction, measuring distance from the detail's anyLocation.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.geo.containsInGooglePolygon
import kr.mellevo.protocol.distanceTo
import kr.mellevo.protocol.server.MarkerV2
import kr.mellevo.protocol.toLatLng
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion
import kr.mellevo.socarapp4.common.model.PinLocationDetail

/**
 * Keeps located parking-lot markers that lie within the region's distance
 * and inside at least one of its polygons.
 */
class NearbyParkingMarkerFilter(
    private val region: DeliveryReturnRegion,
    private val detail: PinLocationDetail,
) : (List<MarkerV2>) -> List<MarkerV2> {
    override operator fun invoke(markers: List<MarkerV2>): List<MarkerV2> {
        // mapNotNull with takeIf drops markers that lack parking-lot data or a location, which
        // keeps the non-null assertion on location below from failing.
        return markers.mapNotNull { marker ->
            marker.takeIf { (marker.data?.parkingLot != null) && (marker.location != null) }
        }.filter { v2 ->
            val markerLocation = v2.location!!
            val distanceTo =
                detail.anyLocation.distanceTo(markerLocation.toMapLocation())
            // With no region distance the check passes; otherwise the distance must be strictly
            // smaller, so 499 passes a limit of 500 and 500 does not.
            val checkDistance = region.distance?.let { distanceTo < it } ?: true
            // With an empty polygon list, any returns false, so no marker is kept for a region
            // without polygons.
            val checkPolygons = region.polygons.any { polygon ->
                polygon.containsInGooglePolygon(markerLocation.toLatLng())
            }

            checkDistance && checkPolygons
        }
    }
}
