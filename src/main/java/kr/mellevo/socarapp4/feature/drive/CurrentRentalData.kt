/*
 * Holds a rental snapshot made of a stability flag, a nullable rental view and a uuid, which Moshi
 * reads and writes as JSON.
 */
package kr.mellevo.socarapp4.feature.drive

import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.CarRentalViewV2

@JsonClass(generateAdapter = true)
data class CurrentRentalData(
    val isStable: Boolean,
    val rental: CarRentalViewV2?,
    val uuid: String,
)
