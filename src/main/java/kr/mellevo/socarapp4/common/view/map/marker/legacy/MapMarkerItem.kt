/*
 * Adapts three kinds of server map data (general markers, zones and bike markers) into one
 * immutable MapMarker that the map layer can draw, cluster and select. Each secondary constructor
 * fills in an id, a type and a position, and the primary constructor derives a MapMarkerCondition
 * from them once. All later behaviour reads that condition: the title, the snippet, clickability,
 * the current action and whether the marker is clustered. Selecting a marker never changes the
 * instance; setCurrentAction returns a copy with a new condition.
 */
package kr.mellevo.socarapp4.common.view.map.marker.legacy

import app.fileops.AppLog
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.server.Marker
import kr.mellevo.protocol.server.MarkerAction
import kr.mellevo.protocol.server.MarkerAppearance
import kr.mellevo.protocol.server.ParkingLot
import kr.mellevo.protocol.server.WebDialog
import kr.mellevo.protocol.server.Zone
import kr.mellevo.protocol.server.bike.v1.ListBikeResult.BikeMarker
import kr.mellevo.protocol.server.bike.v1.ListBikeResult.BikeMarkerType
import kr.mellevo.protocol.server.isAvailable
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.common.map.MapLocations
import app.marker.MarkerType
import app.marker.MapMarker
import app.uri.emptyString
import app.uri.orElse
import app.uri.toColorInt
import app.uri.trimToNull

/**
 * Default values are evaluated in parameter order, so zone, webDialog and parkingLot come from
 * marker.data unless they are passed in, and condition sees those resolved values. A copy keeps
 * the old condition unless a new one is supplied, so changing type or marker through copy does not
 * recompute it.
 */
data class MapMarkerItem(
    override val id: String,
    override val type: MarkerType,
    override val latLng: Location,
    val marker: Marker? = null,
    override val bikeMarker: BikeMarker? = null,
    override val zone: Zone? = marker?.data?.zone,
    override val webDialog: WebDialog? = marker?.data?.webDialog,
    override val parkingLot: ParkingLot? = marker?.data?.parkingLot,
    val condition: MapMarkerCondition = run {
        val isSearchLocation = type == MarkerType.SEARCH_LOCATION
        val isPin = type == MarkerType.PIN
        val isMarker = type == MarkerType.MARKER
        /**
         * The marker's own flag wins over the zone. A zone-only item (marker is null) with an
         * available zone gets hasCar = true, and an item with neither gets false.
         */
        val isAvailable = marker?.available ?: zone?.isAvailable ?: false
        val isAirport = marker?.appearance == MarkerAppearance.AIRPORT_APPEARANCE
        // Without a marker, any zone counts as a MELLEVO zone
        val isMellevoZone = marker?.let { it.appearance == MarkerAppearance.MELLEVO_ZONE_APPEARANCE }.orElse { zone != null }
        val isTada = marker?.appearance == MarkerAppearance.TADA_APPEARANCE
        val isKtx = marker?.appearance == MarkerAppearance.KTX_APPEARANCE
        val isParking = marker?.appearance == MarkerAppearance.PARKING_APPEARANCE
        /**
         * These flags compare one bikeMarker type against each constant, so at most one of them is
         * true, and all are false when bikeMarker is null.
         */
        val isBikeBlueBatteryHigh = bikeMarker?.type == BikeMarkerType.BLUE_BATTERY_HIGH
        val isBikeBlueBatteryMiddle = bikeMarker?.type == BikeMarkerType.BLUE_BATTERY_MIDDLE
        val isBikeBlueBatteryLow = bikeMarker?.type == BikeMarkerType.BLUE_BATTERY_LOW
        val isBikeRedBatteryHigh = bikeMarker?.type == BikeMarkerType.RED_BATTERY_HIGH
        val isBikeRedBatteryMiddle = bikeMarker?.type == BikeMarkerType.RED_BATTERY_MIDDLE
        val isBikeRedBatteryLow = bikeMarker?.type == BikeMarkerType.RED_BATTERY_LOW
        val isBikeCluster2Plus = bikeMarker?.type == BikeMarkerType.BIKE_CLUSTER_2
        val isBikeCluster5Plus = bikeMarker?.type == BikeMarkerType.BIKE_CLUSTER_5
        val isBikeCluster10Plus = bikeMarker?.type == BikeMarkerType.BIKE_CLUSTER_10
        val isBikeCluster20Plus = bikeMarker?.type == BikeMarkerType.BIKE_CLUSTER_20
        val isBikeCluster50Plus = bikeMarker?.type == BikeMarkerType.BIKE_CLUSTER_50
        val isBikeCluster100Plus = bikeMarker?.type == BikeMarkerType.BIKE_CLUSTER_100
        val isBikeServiceRegionPin = bikeMarker?.type == BikeMarkerType.GEOBLOCK_PIN
        val isBikeServiceClearance = false
        val rawBadge = marker?.background
        val annotationText = marker?.annotation?.text?.value?.trimToNull()
        val annotationTextColor = marker?.annotation?.color?.value?.toColorInt()
        val annotationTtl = true
        val isOpenSoonOfFetching = false
        val isPricePolicyEnabled = false
        val isChosen = false
        val isGlowEffect = false
        val isRecentUsed = false
        /**
         * Search-location markers are the only ones built as not clickable. isChosen always starts
         * false, so a new item begins unselected.
         */
        MapMarkerCondition(
            isSearchResult = isSearchLocation,
            isPin = isPin,
            isMarker = isMarker,
            hasCar = isAvailable,
            isAirport = isAirport,
            isMellevo = isMellevoZone,
            isTada = isTada,
            isKtx = isKtx,
            isParkingLot = isParking,
            isBikeBlueBatteryHigh = isBikeBlueBatteryHigh,
            isBikeBlueBatteryMiddle = isBikeBlueBatteryMiddle,
            isBikeBlueBatteryLow = isBikeBlueBatteryLow,
            isBikeRedBatteryHigh = isBikeRedBatteryHigh,
            isBikeRedBatteryMiddle = isBikeRedBatteryMiddle,
            isBikeRedBatteryLow = isBikeRedBatteryLow,
            isBikeCluster2Plus = isBikeCluster2Plus,
            isBikeCluster5Plus = isBikeCluster5Plus,
            isBikeCluster10Plus = isBikeCluster10Plus,
            isBikeCluster20Plus = isBikeCluster20Plus,
            isBikeCluster50Plus = isBikeCluster50Plus,
            isBikeCluster100Plus = isBikeCluster100Plus,
            isBikeServiceRegionPin = isBikeServiceRegionPin,
            background = rawBadge,
            annotatedText = annotationText,
            annotatedColor = annotationTextColor,
            isChosen = isChosen,
            isClickable = !isSearchLocation
        )
    }
) : MapMarker {

    // The data subtype only decides the type. Any non-null data gives MARKER, and a missing
    // location falls back to the Seoul Station coordinates, so the item always has a position.
    constructor(marker: Marker) : this(
        id = marker.id,
        type = when (marker.data) {
            is Marker.Data.WebDialog, is Marker.Data.Zone, is Marker.Data.ParkingLot -> MarkerType.MARKER
            // A marker without data is unexpected; it is shown as a search location
            null -> MarkerType.SEARCH_LOCATION.also { AppLog.warn(MapMarkerItem::class.java, IllegalStateException()) }
        },
        latLng = marker.location?.toMapLocation() ?: MapLocations.LAT_LNG_SEOUL_STATION,
        marker = marker
    )

    // marker stays null here, so isMellevo comes out true just because the zone is present, and
    // hasCar follows the zone's availability.
    constructor(zone: Zone) : this(
        id = zone.id,
        type = MarkerType.MARKER,
        latLng = zone.location?.toMapLocation() ?: MapLocations.LAT_LNG_SEOUL_STATION,
        zone = zone
    )

    // The id is empty when the bike data is missing, so several such markers can share the same
    // id.
    constructor(marker: BikeMarker) : this(
        id = marker.data?.bike?.id ?: emptyString(),
        type = MarkerType.MARKER,
        latLng = marker.location?.toMapLocation() ?: MapLocations.LAT_LNG_SEOUL_STATION,
        bikeMarker = marker
    )

    // Only a chosen marker reports an action. Every other marker reports null.
    override val currentAction: MarkerAction?
        get() = if (condition.isChosen) MarkerAction.SELECTED else null

    override val isClickable: Boolean
        get() = condition.isClickable

    // Search locations, the chosen marker and every bike marker whose type matches one of the
    // listed flags are kept out of clustering, so each one is drawn on its own.
    override fun excludeFromClustering(): Boolean =
        type == MarkerType.SEARCH_LOCATION || condition.isChosen || condition.isBikeRedBatteryHigh ||
            condition.isBikeRedBatteryMiddle || condition.isBikeRedBatteryLow ||
            condition.isBikeBlueBatteryHigh || condition.isBikeBlueBatteryMiddle ||
            condition.isBikeBlueBatteryLow || condition.isBikeCluster2Plus || condition.isBikeCluster5Plus ||
            condition.isBikeCluster10Plus || condition.isBikeCluster20Plus || condition.isBikeCluster50Plus ||
            condition.isBikeCluster100Plus || condition.isBikeServiceRegionPin

    // Because MapMarkerCondition is a data class here, the snippet lists all of its flag values.
    override fun getSnippet(): String = condition.toString()

    // For MARKER items the web dialog's button text takes priority, then the zone alias, then the
    // parking lot name. A zone marker whose alias is null yields an empty title, not the parking
    // lot name.
    override fun getTitle(): String = when (type) {
        MarkerType.SEARCH_LOCATION -> "SEARCH_LOCATION"
        MarkerType.PIN -> "PIN"
        MarkerType.MARKER -> when {
            webDialog != null -> webDialog.button?.text
            zone != null -> zone.alias
            parkingLot != null -> parkingLot.name
            else -> null
        } ?: emptyString()
    }

    // Items without a special z-index all share layer 0.
    override fun getZIndex(): Float = zIndexIfSpecial ?: 0f

    // Any action other than SELECTED, including null, clears isChosen. For example,
    // setCurrentAction(SELECTED) gives a copy whose currentAction is SELECTED and which is
    // excluded from clustering.
    override fun setCurrentAction(action: MarkerAction?): MapMarkerItem =
        copy(condition = condition.copy(isChosen = action == MarkerAction.SELECTED))

    // Every search marker uses the type name as its id, so any two search markers have the same
    // id.
    companion object {
        /** The marker of a searched location. */
        fun SearchMarker(latLng: Location) =
            MapMarkerItem(MarkerType.SEARCH_LOCATION.name, MarkerType.SEARCH_LOCATION, latLng)
    }
}
