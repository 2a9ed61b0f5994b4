/*
 * Turns a server map marker, a zone or a bike marker into one map item that both clustering
 * libraries can place. The primary constructor derives a MapMarkerCondition of display flags from
 * whichever source object is set, and the secondary constructors pick the marker type and resolve
 * the position first. Clustering code reads the position, title and exclusion check. Z-index and
 * z-rate both come from one ordered rule list in the companion, where the first matching rule sets
 * the rank, and the companion's init checks that the rate list fits that list.
 */
package kr.mellevo.socarapp4.common.view.map

import com.google.android.gms.maps.model.LatLng
import ted.gun0912.clustering.geometry.TedLatLng
import ted.gun0912.clustering.clustering.TedClusterItem
import kotlin.Function1
import app.fileops.AppLog
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.server.Marker
import kr.mellevo.protocol.server.MarkerAppearance
import kr.mellevo.protocol.server.Zone
import kr.mellevo.protocol.server.bike.v1.ListBikeResult
import kr.mellevo.protocol.server.isAvailable
import kr.mellevo.protocol.toLatLng
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.common.map.MapLocations
import app.marker.MarkerType
import app.uri.emptyString
import app.uri.orElse
import app.uri.toColorInt
import app.uri.trimToNull
import com.google.maps.android.clustering.ClusterItem

/**
 * The condition default is computed only when the caller passes no condition, so an explicit
 * condition is kept as given and never rebuilt from the source objects.
 */
data class MapMarkerItem(
    val type: MarkerType,
    val latLng: Location,
    val marker: Marker? = null,
    val bikeMarker: ListBikeResult.BikeMarker? = null,
    val zone: Zone? = null,
    val condition: MapMarkerCondition = run {
        val isSearchLocation = type == MarkerType.SEARCH_LOCATION
        val isPin = type == MarkerType.PIN
        val isMarker = type == MarkerType.MARKER
        /**
         * isChosen and isSearchResult always start false here, so only a condition supplied from
         * outside can set them. isMellevo uses the marker's appearance when a marker is present;
         * otherwise it is true whenever zone is non-null, so every item built from a Zone counts
         * as Mellevo.
         */
        MapMarkerCondition(
            isPin = isPin,
            isMarker = isMarker,
            isChosen = false,
            isSearchResult = false,
            isAirport = marker?.appearance == MarkerAppearance.AIRPORT_APPEARANCE,
            isMellevo = marker?.let { it.appearance == MarkerAppearance.MELLEVO_ZONE_APPEARANCE }
                .orElse { zone != null },
            isTada = marker?.appearance == MarkerAppearance.TADA_APPEARANCE,
            isKtx = marker?.appearance == MarkerAppearance.KTX_APPEARANCE,
            isParkingLot = marker?.appearance == MarkerAppearance.PARKING_APPEARANCE,
            isBikeBlueBatteryHigh = bikeMarker?.type == ListBikeResult.BikeMarkerType.BLUE_BATTERY_HIGH,
            isBikeBlueBatteryMiddle = bikeMarker?.type == ListBikeResult.BikeMarkerType.BLUE_BATTERY_MIDDLE,
            isBikeBlueBatteryLow = bikeMarker?.type == ListBikeResult.BikeMarkerType.BLUE_BATTERY_LOW,
            isBikeRedBatteryHigh = bikeMarker?.type == ListBikeResult.BikeMarkerType.RED_BATTERY_HIGH,
            isBikeRedBatteryMiddle = bikeMarker?.type == ListBikeResult.BikeMarkerType.RED_BATTERY_MIDDLE,
            isBikeRedBatteryLow = bikeMarker?.type == ListBikeResult.BikeMarkerType.RED_BATTERY_LOW,
            isBikeCluster2Plus = bikeMarker?.type == ListBikeResult.BikeMarkerType.BIKE_CLUSTER_2,
            isBikeCluster5Plus = bikeMarker?.type == ListBikeResult.BikeMarkerType.BIKE_CLUSTER_5,
            isBikeCluster10Plus = bikeMarker?.type == ListBikeResult.BikeMarkerType.BIKE_CLUSTER_10,
            isBikeCluster20Plus = bikeMarker?.type == ListBikeResult.BikeMarkerType.BIKE_CLUSTER_20,
            isBikeCluster50Plus = bikeMarker?.type == ListBikeResult.BikeMarkerType.BIKE_CLUSTER_50,
            isBikeCluster100Plus = bikeMarker?.type == ListBikeResult.BikeMarkerType.BIKE_CLUSTER_100,
            isBikeServiceRegionPin = bikeMarker?.type == ListBikeResult.BikeMarkerType.GEOBLOCK_PIN,
            isBikeVirtualZone = false,
            background = marker?.background,
            annotatedText = marker?.annotation?.text?.value?.trimToNull(),
            annotatedColor = marker?.annotation?.color?.value?.toColorInt(),
        )
    }
) : ClusterItem, TedClusterItem {

    // The type depends on the marker's data: data of a known kind gives MARKER, and null data
    // gives SEARCH_LOCATION.
    constructor(marker: Marker) : this(
        markerTypeOf(marker),
        locationOf(marker.location),
        marker
    )

    // Zone and bike items are always MARKER type, and their flags come only from the zone or bike
    // marker because marker stays null.
    constructor(zone: Zone) : this(
        MarkerType.MARKER,
        locationOf(zone.location),
        zone = zone
    )

    constructor(bikeMarker: ListBikeResult.BikeMarker) : this(
        MarkerType.MARKER,
        locationOf(bikeMarker.location),
        bikeMarker = bikeMarker
    )


    // Search locations, chosen items and every bike marker type are left out of clustering,
    // including bike cluster markers and the service region pin. Pins and the virtual-zone flag
    // are not part of this check.
    fun excludeFromClustering(): Boolean {
        return type == MarkerType.SEARCH_LOCATION ||
            condition.isChosen ||
            condition.isBikeRedBatteryHigh ||
            condition.isBikeRedBatteryMiddle ||
            condition.isBikeRedBatteryLow ||
            condition.isBikeBlueBatteryHigh ||
            condition.isBikeBlueBatteryMiddle ||
            condition.isBikeBlueBatteryLow ||
            condition.isBikeCluster2Plus ||
            condition.isBikeCluster5Plus ||
            condition.isBikeCluster10Plus ||
            condition.isBikeCluster20Plus ||
            condition.isBikeCluster50Plus ||
            condition.isBikeCluster100Plus ||
            condition.isBikeServiceRegionPin
    }

    // Both position getters read the same latLng, so the two clustering libraries see the same
    // point.
    override fun getPosition(): LatLng = latLng.toLatLng()

    override fun getTedLatLng(): TedLatLng = TedLatLng(latLng.lat, latLng.lng)

    // For MARKER items the title is taken from the marker's data first, then from the zone alias,
    // then the empty string. For example, an item built from a Zone has no marker, so its title is
    // the zone's alias.
    override fun getTitle(): String = when (type) {
        MarkerType.SEARCH_LOCATION -> "SEARCH_LOCATION"
        MarkerType.PIN -> "PIN"
        MarkerType.MARKER -> {
            when (val data = marker?.data) {
                is Marker.Data.WebDialog -> {
                    data.webDialog.button?.text
                }
                is Marker.Data.Zone -> {
                    data.zone.alias
                }
                is Marker.Data.ParkingLot -> {
                    data.parkingLot.name
                }
                null -> {
                    null
                }
            } ?: zone?.alias ?: emptyString()
        }
    }

    // The snippet carries the full flag set as the data class's toString text.
    override fun getSnippet(): String = condition.toString()

    // There are eight rules, so the first match at index i gives 7 - i. A chosen item gets 7, a
    // Tada item gets 1, and a plain item that matches only AlwaysTrueRule gets 0. The -1 branch
    // applies only when no rule matches, which the trailing AlwaysTrueRule prevents.
    override fun getZIndex(): Float {
        val index = Z_RULE_LIST.indexOfFirst { rule -> rule.invoke(this) }
        return if (index < 0) -1F else (Z_RULE_LIST.size - 1 - index).toFloat()
    }

    // The index is used directly as a list position, so this depends on AlwaysTrueRule matching
    // every item. For example, a KTX item at index 3 gets 4 × 0.125 = 0.5.
    fun getZRate(): Float {
        val index = Z_RULE_LIST.indexOfFirst { rule -> rule.invoke(this) }
        return Z_RATE_LIST[index]
    }

    // An item can raise several flags, but it is ranked only by the first rule in Z_RULE_LIST that
    // it matches.
    object ChosenRule : Function1<MapMarkerItem, Boolean> {
        override fun invoke(p1: MapMarkerItem) = p1.condition.isChosen
    }

    object SearchResultRule : Function1<MapMarkerItem, Boolean> {
        override fun invoke(p1: MapMarkerItem) = p1.condition.isSearchResult
    }

    object VirtualZoneRule : Function1<MapMarkerItem, Boolean> {
        override fun invoke(p1: MapMarkerItem) = p1.condition.isBikeVirtualZone
    }

    object KtxRule : Function1<MapMarkerItem, Boolean> {
        override fun invoke(p1: MapMarkerItem) = p1.condition.isKtx
    }

    object MellevoRule : Function1<MapMarkerItem, Boolean> {
        override fun invoke(p1: MapMarkerItem) = p1.condition.isMellevo
    }

    object ParkingLotRule : Function1<MapMarkerItem, Boolean> {
        override fun invoke(p1: MapMarkerItem) = p1.condition.isParkingLot
    }

    object TadaRule : Function1<MapMarkerItem, Boolean> {
        override fun invoke(p1: MapMarkerItem) = p1.condition.isTada
    }

    object AlwaysTrueRule : Function1<MapMarkerItem, Boolean> {
        override fun invoke(p1: MapMarkerItem) = true
    }

    companion object {
        /**
         * List order sets priority, from the highest rule to the lowest. AlwaysTrueRule is
         * appended last so that every item matches some rule.
         */
        val Z_RULE_LIST: List<Function1<MapMarkerItem, Boolean>> = listOf(
            ChosenRule,
            SearchResultRule,
            VirtualZoneRule,
            KtxRule,
            MellevoRule,
            ParkingLotRule,
            TadaRule
        ) + AlwaysTrueRule

        /**
         * Each rate is (len - index - 1) / len. With len 8 the rates run 0.875, 0.75, down to 0
         * for the last rule.
         */
        val Z_RATE_LIST: List<Float> = Z_RULE_LIST.size.toFloat().let { len ->
            (1F / len).let { first ->
                Z_RULE_LIST.mapIndexed { index, any ->
                    (len - index - 1) * first
                }
            }
        }

        /**
         * These checks run when the companion is first initialized. Any failed require throws
         * IllegalArgumentException.
         */
        init {
            require(Z_RULE_LIST.size == Z_RATE_LIST.size) {
                "맵 마커의 z-rule 정의가 잘못됨."
            }
            // The last rate is (8 - 7 - 1) × 0.125, which is exactly 0, so this exact float
            // comparison holds.
            require(Z_RATE_LIST.last() == 0F) {
                "맵 마커의 z-rate 값이 잘못됨."
            }
            // The rates must not rise, so a higher-priority rule never gets a smaller rate than a
            // rule below it.
            require(Z_RATE_LIST.sortedDescending() == Z_RATE_LIST) {
                "맵 마커의 z-rate 정렬이 잘못됨."
            }
        }

        /**
         * The when covers each kind of marker data plus null, and it has no else branch.
         */
        private fun markerTypeOf(marker: Marker): MarkerType {
            return when (marker.data) {
                is Marker.Data.ParkingLot,
                is Marker.Data.Zone,
                is Marker.Data.WebDialog -> MarkerType.MARKER
                null -> {
                    // Null data is logged as a warning and not thrown, so the item is still built
                    // as a search location.
                    AppLog.warn(MapMarkerItem::class.java, IllegalStateException())
                    MarkerType.SEARCH_LOCATION
                }
            }
        }

        /**
         * When the location is absent, the item falls back to MapLocations.LAT_LNG_SEOUL_STATION
         * rather than failing. Such a marker is still placed on the map at that default point.
         */
        private fun locationOf(location: kr.mellevo.protocol.Location?): Location {
            return location?.toMapLocation() ?: MapLocations.LAT_LNG_SEOUL_STATION
        }
    }
}
