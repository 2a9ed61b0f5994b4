/*
 * Pairs a carRentalId with a driverInsuranceId, both required non-null strings, as an immutable
 * value that Moshi, kotlinx.serialization and Android parcels can encode.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true) @Serializable @KeepClassMembers @Parcelize data class RegisterCarRentalTadaDriverInsuranceParams(
   val carRentalId: String,
   val driverInsuranceId: String,
) : Parcelable
