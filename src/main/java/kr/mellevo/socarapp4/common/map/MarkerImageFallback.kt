/*
 * Maps a marker image type name and an optional marker action to a bundled drawable resource id.
 * The entries are built once into a lookup keyed by the pair of type name and action, where a null
 * action stands for the unselected default image. getResource tries the exact pair first and then
 * the same type with a null action. As a result, callers get a selected image only for types that
 * define one.
 */
package kr.mellevo.socarapp4.common.map

import kr.mellevo.protocol.server.DefaultMarkerImageType
import kr.mellevo.protocol.server.MarkerAction
import mellevo.Mellevo.R

internal object MarkerImageFallback {
    /**
     * One table row. imageType holds an enum constant's name, so lookups must pass that exact
     * case-sensitive string, and a null action marks the default image.
     */
    data class FallbackResource(
        val imageType: String,
        val action: MarkerAction?,
        val resource: Int,
    )

    /**
     * Built once, when the object is first used. associate turns each row into a (imageType,
     * action) pair key; if two rows shared a key the later one would win, but every key here is
     * distinct. The zone types have both default and SELECTED rows, while the parking and
     * virtual-zone types have only a default row.
     */
    private val fallbackResources =
        listOf(
            FallbackResource(
                imageType = DefaultMarkerImageType.MellevoZone_AVAILABLE.name,
                action = null,
                resource = R.drawable.pin_default_zone_rent_available_240104,
            ),
            FallbackResource(
                imageType = DefaultMarkerImageType.MellevoZone_AVAILABLE.name,
                action = MarkerAction.SELECTED,
                resource = R.drawable.pin_select_rent_available_240104,
            ),
            FallbackResource(
                imageType = DefaultMarkerImageType.MellevoZone_UNAVAILABLE.name,
                action = null,
                resource = R.drawable.pin_default_zone_all_unavailable_240104,
            ),
            FallbackResource(
                imageType = DefaultMarkerImageType.MellevoZone_UNAVAILABLE.name,
                action = MarkerAction.SELECTED,
                resource = R.drawable.pin_select_rent_unavailable_240104,
            ),
            FallbackResource(
                imageType = DefaultMarkerImageType.MellevoZoneJeju_AVAILABLE.name,
                action = null,
                resource = R.drawable.pin_station_jeju_default_available_240104,
            ),
            FallbackResource(
                imageType = DefaultMarkerImageType.MellevoZoneJeju_AVAILABLE.name,
                action = MarkerAction.SELECTED,
                resource = R.drawable.pin_station_jeju_select_available_240104,
            ),
            FallbackResource(
                imageType = DefaultMarkerImageType.MellevoZoneJeju_UNAVAILABLE.name,
                action = null,
                resource = R.drawable.pin_station_jeju_default_unavailable_240104,
            ),
            FallbackResource(
                imageType = DefaultMarkerImageType.MellevoZoneJeju_UNAVAILABLE.name,
                action = MarkerAction.SELECTED,
                resource = R.drawable.pin_station_jeju_select_unavailable_240104,
            ),
            FallbackResource(
                imageType = DefaultMarkerImageType.MellevoZoneGangneung_AVAILABLE.name,
                action = null,
                resource = R.drawable.pin_station_gangneung_default_available_240104,
            ),
            FallbackResource(
                imageType = DefaultMarkerImageType.MellevoZoneGangneung_AVAILABLE.name,
                action = MarkerAction.SELECTED,
                resource = R.drawable.pin_station_gangneung_select_available_240104,
            ),
            FallbackResource(
                imageType = DefaultMarkerImageType.MellevoZoneGangneung_UNAVAILABLE.name,
                action = null,
                resource = R.drawable.pin_station_gangneung_default_unavailable_240104,
            ),
            FallbackResource(
                imageType = DefaultMarkerImageType.MellevoZoneGangneung_UNAVAILABLE.name,
                action = MarkerAction.SELECTED,
                resource = R.drawable.pin_station_gangneung_select_unavailable_240104,
            ),
            FallbackResource(
                imageType = DefaultMarkerImageType.ParkingLotRent_AVAILABLE.name,
                action = null,
                resource = R.drawable.pin_default_parking_rent_available_240104,
            ),
            FallbackResource(
                imageType = DefaultMarkerImageType.ParkingLotReturn_AVAILABLE.name,
                action = null,
                resource = R.drawable.pin_default_parking_return_available_240104,
            ),
            FallbackResource(
                imageType = DefaultMarkerImageType.VirtualZoneKtx_AVAILABLE.name,
                action = null,
                resource = R.drawable.pin_virtual_ktx_default_available_240104,
            ),
            FallbackResource(
                imageType = DefaultMarkerImageType.VirtualZoneAirport_AVAILABLE.name,
                action = null,
                resource = R.drawable.pin_virtual_airport_default_available_240104,
            ),
        ).associate { (it.imageType to it.action) to it.resource }

    // Falls back to the default (no action) image when no action-specific one exists
    fun getResource(
        type: String,
        action: MarkerAction?,
    ): Int? {
        // Example: ParkingLotRent_AVAILABLE with SELECTED misses the first lookup and returns the
        // parking rent default pin. A type name absent from the table misses both lookups and
        // yields null, which the caller must handle. With a null action, both lookups use the same
        // key.
        return fallbackResources[type to action]
            ?: fallbackResources[type to null]
    }
}
