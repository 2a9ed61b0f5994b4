/*
 * Marker image kinds named in a Kind_STATE pattern. UNKNOWN carries @DefaultEnumValue, and only
 * some kinds also have an UNAVAILABLE constant.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class DefaultMarkerImageType {
    @DefaultEnumValue
    UNKNOWN,
    MellevoZone_AVAILABLE,
    MellevoZone_UNAVAILABLE,
    MellevoZoneGangneung_AVAILABLE,
    MellevoZoneGangneung_UNAVAILABLE,
    MellevoZoneJeju_AVAILABLE,
    MellevoZoneJeju_UNAVAILABLE,
    ParkingLotRent_AVAILABLE,
    ParkingLotReturn_AVAILABLE,
    VirtualZoneAirport_AVAILABLE,
    VirtualZoneKtx_AVAILABLE,
}
