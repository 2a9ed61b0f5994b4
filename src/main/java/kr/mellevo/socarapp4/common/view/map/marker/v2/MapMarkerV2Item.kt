/*
 * Turns a server MarkerV2 into a Moshi-serializable MapMarker that carries the zone, web dialog
 * and parking-lot payloads along with the allowed actions. The selection state lives inside the
 * shape. currentAction reads it, and setCurrentAction returns a copy with it changed. Any marker
 * with a non-null current action is kept out of clustering.
 */
package kr.mellevo.socarapp4.common.view.map.marker.v2

import com.squareup.moshi.JsonClass
import app.marker.MapMarker
import app.marker.MarkerType
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.server.MarkerAction
import kr.mellevo.protocol.server.MarkerV2
import kr.mellevo.protocol.server.ParkingLot
import kr.mellevo.protocol.server.WebDialog
import kr.mellevo.protocol.server.Zone
import kr.mellevo.protocol.server.bike.v1.ListBikeResult
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.common.map.MapLocations

@JsonClass(generateAdapter = true)
data class MapMarkerV2Item(
    override val id: String,
    override val type: MarkerType = MarkerType.MARKER,
    override val latLng: Location,
    override val bikeMarker: ListBikeResult.BikeMarker? = null,
    override val zone: Zone?,
    override val webDialog: WebDialog?,
    override val parkingLot: ParkingLot?,
    val availableActions: List<MarkerAction> = emptyList(),
    val shape: MapMarkerV2Shape
) : MapMarker {

    /**
     * A missing location falls back to Seoul Station coordinates, and bikeMarker and type keep
     * their defaults.
     */
    constructor(
        markerV2: MarkerV2,
        shape: MapMarkerV2Shape
    ) : this(
        id = markerV2.id,
        latLng = markerV2.location?.toMapLocation() ?: MapLocations.LAT_LNG_SEOUL_STATION,
        zone = markerV2.data?.zone,
        webDialog = markerV2.data?.webDialog,
        parkingLot = markerV2.data?.parkingLot,
        availableActions = markerV2.availableActions,
        shape = shape,
    )

    override val currentAction: MarkerAction?
        get() = shape.currentAction

    override fun getSnippet(): String
        = toString()

    override fun getTitle(): String?
        = when {
            // A non-null webDialog decides the title even when its button is null, so the zone and
            // parking lot are then never consulted.
            webDialog != null -> webDialog.button?.text
            zone != null -> zone.alias
            parkingLot != null -> parkingLot.name
            else -> null
        }

    /**
     * A non-null zIndexIfSpecial wins. Otherwise the shape's priority is used, so priority 3 gives
     * 3f and no priority gives 0f.
     */
    override fun getZIndex(): Float
        = zIndexIfSpecial ?: (shape.priority?.toFloat() ?: 0f)

    override fun setCurrentAction(action: MarkerAction?): MapMarkerV2Item {
        // Returns this when the action already matches, with no copy made. Otherwise it copies
        // both the item and its shape.
        return when (action) {
            shape.currentAction -> this
            else -> copy(shape = shape.copy(currentAction = action))
        }
    }

    override fun excludeFromClustering(): Boolean {
        return shape.currentAction != null
    }

    /**
     * Only markers whose server actions include SELECTED count as clickable.
     */
    override val isClickable: Boolean
        get() = availableActions.contains(MarkerAction.SELECTED)
}
