/*
 * Holds a chosen location as one of three kinds (a zone, a delivery point with its looked-up
 * address, or a parking lot), together with an address type and a memo. It converts that location
 * into a map pin or a rental request. Each secondary constructor fills exactly one kind and fixes
 * the type. The primary constructor's default type is derived from whichever kind is present. The
 * getters and both converters check the zone first, then delivery, then the parking lot.
 */
package kr.mellevo.socarapp4.common.model

import app.uri.emptyString
import com.squareup.moshi.JsonClass
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.protocol.server.ParkingLot
import kr.mellevo.protocol.server.Zone
import kr.mellevo.protocol.server.ZoneDetail
import kr.mellevo.protocol.toLocation
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.common.PinLocation

@JsonClass(generateAdapter = true)
data class PinLocationDetail constructor(
    val zoneData: ZoneData? = null,
    val deliveryData: DeliveryData? = null,
    val parkingLotData: ParkingLotData? = null,
    val type: AddressType = if (zoneData != null) {
        AddressType.ZONE
    } else if (parkingLotData != null) {
        // A parking lot with no zone yields FREE_PARKING_LOT or PAID_PARKING_LOT depending on
        // isFree. Delivery-only data falls through to UNKNOWN_ADDRESS_TYPE, which is the same type
        // the delivery constructor passes explicitly.
        if (parkingLotData.parkingLot.isFree) AddressType.FREE_PARKING_LOT else AddressType.PAID_PARKING_LOT
    } else {
        AddressType.UNKNOWN_ADDRESS_TYPE
    },
    val memo: String = emptyString()
) {
    constructor(zone: Zone, zoneDetail: ZoneDetail? = null, memo: String = emptyString()) : this(
        ZoneData(zone, zoneDetail),
        null,
        null,
        AddressType.ZONE,
        memo
    )

    constructor(latLng: Location, addressResult: GetAddressResult, memo: String = emptyString()) : this(
        null,
        DeliveryData(latLng, addressResult),
        null,
        AddressType.UNKNOWN_ADDRESS_TYPE,
        memo
    )

    constructor(
        parkingLot: ParkingLot,
        latLng: Location,
        addressResult: GetAddressResult,
        memo: String = emptyString()
    ) : this(
        null,
        null,
        ParkingLotData(parkingLot, latLng, addressResult),
        if (parkingLot.isFree) AddressType.FREE_PARKING_LOT else AddressType.PAID_PARKING_LOT,
        memo
    )

    // True only when zoneData is the sole kind set. isNotZone needs no zone and at least one other
    // kind, so both are false when all three are null.
    val isZone: Boolean
        get() = zoneData != null && deliveryData == null && parkingLotData == null

    val isNotZone: Boolean
        get() = zoneData == null && (deliveryData != null || parkingLotData != null)

    // A zone without zoneDetail or alias falls through to the later kinds, so it yields
    // emptyString() unless delivery or parking lot data is also set.
    val anyName: String get() {
        return zoneData?.zoneDetail?.alias
            ?: deliveryData?.addressResult?.location?.displayName
            ?: parkingLotData?.parkingLot?.name
            ?: emptyString()
    }

    val anyAddressResult: GetAddressResult? get() {
        return deliveryData?.addressResult ?: parkingLotData?.addressResult
    }

    val anyAddress: String get() {
        return zoneData?.zone?.name
            ?: deliveryData?.addressResult?.location?.address
            ?: parkingLotData?.parkingLot?.name
            ?: emptyString()
    }

    val anyLatLng: Location? get() {
        return deliveryData?.latLng ?: parkingLotData?.latLng
    }

    // Unlike anyLatLng, this includes the zone's own position. If no kind yields a location, the
    // trailing !! throws NullPointerException.
    val anyLocation: Location get() {
        return zoneData?.zone?.location?.toMapLocation() ?: deliveryData?.latLng ?: parkingLotData?.latLng!!
    }

    fun toPinLocation(): PinLocation {
        return when {
            zoneData != null -> PinLocation(zone = zoneData.zone)
            deliveryData != null -> PinLocation(latLng = deliveryData.latLng)
            parkingLotData != null -> PinLocation(latLng = parkingLotData.latLng)
            else -> PinLocation()
        }
    }

    // The stored type is passed through rather than recomputed. A parking lot is sent as a
    // DeliveryLocation built from its coordinates, and data is null when no kind is set.
    fun toRentalLocation(): RentalLocation {
        val zone = zoneData?.zone
        val deliveryLocation = deliveryData?.latLng
        val parkingLot = parkingLotData?.latLng

        val data = when {
            zone != null -> RentalLocation.Data.ZoneId(zone.id)
            deliveryLocation != null -> RentalLocation.Data.DeliveryLocation(deliveryLocation.toLocation())
            parkingLot != null -> RentalLocation.Data.DeliveryLocation(parkingLot.toLocation())
            else -> null
        }
        return RentalLocation(
            addressType = type,
            memo = memo,
            data = data
        )
    }
}
