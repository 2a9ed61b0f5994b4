/*
 * Defines the map marker contract shared by clustering and rendering. Position and clustering
 * coordinates are derived from latLng, and z-order is normalized against a base that sits above
 * every special z-index slot. Special slots are chosen by ordered predicates, and their values are
 * checked once when the companion initializes.
 */
package app.marker

import app.geo.MapMarkerItem2
import com.google.android.gms.maps.model.LatLng
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.server.MarkerAction
import kr.mellevo.protocol.server.ParkingLot
import kr.mellevo.protocol.server.WebDialog
import kr.mellevo.protocol.server.Zone
import kr.mellevo.protocol.server.bike.v1.ListBikeResult
import kr.mellevo.protocol.toLatLng
import ted.gun0912.clustering.geometry.TedLatLng

interface MapMarker : MapMarkerItem2 {

    val id: String

    override fun getTitle(): String?

    override fun getSnippet(): String

    override fun getPosition(): LatLng
        {
            return latLng.toLatLng()
        }

    val type: MarkerType

    override fun getTedLatLng(): TedLatLng
        {
            return TedLatLng(latLng.lat, latLng.lng)
        }

    val latLng: Location

    val currentAction: MarkerAction?

    val zone: Zone?

    val webDialog: WebDialog?

    val parkingLot: ParkingLot?

    val bikeMarker: ListBikeResult.BikeMarker?

    override val zRate: Float
        get() = getZIndex() / Z_INDEX_BASE

    override fun getZIndex(): Float

    override fun excludeFromClustering(): Boolean

    val isClickable: Boolean

    val markerData: Any?
        get() {
            // Returns the first non-null payload in this order, so a marker carrying both a bike
            // and a zone reports the bike.
            return bikeMarker ?: zone ?: webDialog ?: parkingLot
        }

    val zIndexIfSpecial: Float?
        get() {
            // The first matching predicate wins, so a selected search-location marker gets 102,
            // not 101. No match yields null.
            val index = SPECIAL_Z_INDEX_FILTERS.indexOfFirst { it(this) }
            return if (index < 0) {
                null
            } else {
                SPECIAL_Z_INDEX_LIST[index]
            }
        }

    fun setCurrentAction(action: MarkerAction?): MapMarker

    companion object {

        private val SPECIAL_Z_INDEX_FILTERS: List<(MapMarker) -> Boolean> = listOf(
            { it.currentAction == MarkerAction.SELECTED },
            { it.type == MarkerType.SEARCH_LOCATION }
        )

        /**
         * This evaluates to 102 with two filters, and zRate divides by it, so a zIndex of 102 maps
         * to 1.0. Declaration order matters, because the list below reads this value during
         * companion initialization.
         */
        private val Z_INDEX_BASE: Float = 100.0f + SPECIAL_Z_INDEX_FILTERS.size

        private val SPECIAL_Z_INDEX_LIST: List<Float> = run {
            (0 until SPECIAL_Z_INDEX_FILTERS.size).map { offset ->
                // Generate in reverse order.
                (Z_INDEX_BASE - offset)
            }
        }

        init {
            val zIndexAllExceed100: Boolean = SPECIAL_Z_INDEX_LIST.all { it > 100.0f }
            require(zIndexAllExceed100) { "맵 특수 마커의 z-index가 잘못됨." }
        }
    }
}
