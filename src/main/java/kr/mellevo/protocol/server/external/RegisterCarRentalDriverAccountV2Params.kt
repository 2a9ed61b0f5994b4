/*
 * Holds a car rental ID and the main, fellow and additional drivers to register for it, in a form
 * that Moshi, kotlinx serialization and Android parcels can carry.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class RegisterCarRentalDriverAccountV2Params(
	val carRentalId: String,
	val driver: DriverId? = null,
	val fellowDriver: DriverId? = null,
	val additionalDrivers: List<DriverId> = emptyList(),
) : Parcelable
