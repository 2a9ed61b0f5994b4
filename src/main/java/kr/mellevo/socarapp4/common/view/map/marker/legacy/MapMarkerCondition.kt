/*
 * Holds one map marker's appearance and behaviour as a single immutable value: many display flags
 * plus optional background, text and colour values. As a data class, two conditions with equal
 * fields compare equal and hash alike, and callers build variants with copy instead of changing
 * fields. Moshi's generated adapter reads and writes the condition as JSON.
 */
package kr.mellevo.socarapp4.common.view.map.marker.legacy

import kr.mellevo.protocol.server.MarkerBackground
import com.squareup.moshi.JsonClass

/**
 * Every constructor parameter has a default, so JSON keys that are absent take these values. An
 * empty object gives all flags false except hasShadow and isClickable, which are true. It also
 * leaves background, annotatedText, annotatedColor, text and textColor null.
 */
@JsonClass(generateAdapter = true)
data class MapMarkerCondition(
    val isSearchResult: Boolean = false,
    val isPin: Boolean = false,
    val isMarker: Boolean = false,
    val isCarLocation: Boolean = false,
    val isStartLocation: Boolean = false,
    val hasCar: Boolean = false,
    val isAirport: Boolean = false,
    val isMellevo: Boolean = false,
    val isTada: Boolean = false,
    val isKtx: Boolean = false,
    val isParkingLot: Boolean = false,
    val isBikeBlueBatteryHigh: Boolean = false,
    val isBikeBlueBatteryMiddle: Boolean = false,
    val isBikeBlueBatteryLow: Boolean = false,
    val isBikeRedBatteryHigh: Boolean = false,
    val isBikeRedBatteryMiddle: Boolean = false,
    val isBikeRedBatteryLow: Boolean = false,
    val isBikeCluster2Plus: Boolean = false,
    val isBikeCluster5Plus: Boolean = false,
    val isBikeCluster10Plus: Boolean = false,
    val isBikeCluster20Plus: Boolean = false,
    val isBikeCluster50Plus: Boolean = false,
    val isBikeCluster100Plus: Boolean = false,
    val isBikeServiceRegionPin: Boolean = false,
    val isBikeLock: Boolean = false,
    val background: MarkerBackground? = null,
    val annotatedText: String? = null,
    val annotatedColor: Int? = null,
    val isSmall: Boolean = false,
    val hasShadow: Boolean = true,
    val withText: Boolean = false,
    val isDeliveryServiceOn: Boolean = false,
    val isDeliverableLocation: Boolean = false,
    val isChosen: Boolean = false,
    val isMoving: Boolean = false,
    val isHidden: Boolean = false,
    val isClickable: Boolean = true,
    val isReturnable: Boolean = false,
    val isZone: Boolean = false,
    val isZoneSelected: Boolean = false,
    val isZoneMarker: Boolean = false,
    val isSelectedZone: Boolean = false,
    val isLoading: Boolean = false,
    val isFavorites: Boolean = false,
    val isPinned: Boolean = false,
    val isPinVisible: Boolean = false,
    val isGo: Boolean = false,
    val priority: Boolean = false,
    val text: String? = null,
    val textColor: Int? = null,
    val availableShowCount: Boolean = false,
    val isVisible: Boolean = false,
    val isTextVisible: Boolean = false,
)
