/*
 * Maps a marker type and its optional location to a CameraToShow, choosing the zoom from the
 * server's BikeStatusZoomLevel and the value d. Each branch calls getOrThrow, so the input pair
 * needs a defined location, which is what LocationDefinedFilter checks. No animate flag is passed,
 * so the class default applies. The when covers every listed marker type.
 */
package kr.mellevo.socarapp4.feature.bike

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.bike.v1.GetBikeStatusResult
import kr.mellevo.protocol.server.bike.v1.ListBikeResult
import kr.mellevo.protocol.toMapLocation

class CameraToShowMapper(
    private val d: Double,
    private val level: GetBikeStatusResult.BikeStatusZoomLevel,
) : Function1<Pair<ListBikeResult.BikeMarkerType, Optional<Location>>, BikeMapViewModel.CameraToShow> by { (type, location) ->
    when (type) {
        // Service pins ignore d and always use servicePinTap.
        ListBikeResult.BikeMarkerType.GEOBLOCK_PIN -> {
            BikeMapViewModel.CameraToShow(location.getOrThrow().toMapLocation(), level.servicePinTap)
        }

        ListBikeResult.BikeMarkerType.BIKE_CLUSTER_2,
        ListBikeResult.BikeMarkerType.BIKE_CLUSTER_5,
        ListBikeResult.BikeMarkerType.BIKE_CLUSTER_10,
        ListBikeResult.BikeMarkerType.BIKE_CLUSTER_20,
        ListBikeResult.BikeMarkerType.BIKE_CLUSTER_50,
        ListBikeResult.BikeMarkerType.BIKE_CLUSTER_100,
        -> {
            // Clusters are offset from d: for example, clusterTap 14 with d 1 gives zoom 15.
            BikeMapViewModel.CameraToShow(location.getOrThrow().toMapLocation(), level.clusterTap + d)
        }

        // A single bike zooms in to at least the bike tap level.
        ListBikeResult.BikeMarkerType.BLUE_BATTERY_HIGH,
        ListBikeResult.BikeMarkerType.BLUE_BATTERY_MIDDLE,
        ListBikeResult.BikeMarkerType.BLUE_BATTERY_LOW,
        ListBikeResult.BikeMarkerType.RED_BATTERY_HIGH,
        ListBikeResult.BikeMarkerType.RED_BATTERY_MIDDLE,
        ListBikeResult.BikeMarkerType.RED_BATTERY_LOW,
        -> {
            // For example, with bikeTap 17, d 16 gives 17 and d 18 keeps 18.
            BikeMapViewModel.CameraToShow(location.getOrThrow().toMapLocation(), if (d > level.bikeTap) d else level.bikeTap)
        }

        // An unrecognized type keeps the zoom at d unchanged.
        ListBikeResult.BikeMarkerType.UNKNOWN_BIKE_MAREKR_TYPE -> {
            BikeMapViewModel.CameraToShow(location.getOrThrow().toMapLocation(), d)
        }
    }
}
