/*
 * Groups a parking lot with its location and the address lookup result; all three are required.
 */
package kr.mellevo.socarapp4.common.model

import com.squareup.moshi.JsonClass
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.protocol.server.ParkingLot

@JsonClass(generateAdapter = true)
data class ParkingLotData(
    val parkingLot: ParkingLot,
    val latLng: Location,
    val addressResult: GetAddressResult
)
