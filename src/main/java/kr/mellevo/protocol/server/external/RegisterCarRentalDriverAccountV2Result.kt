/*
 * Carries one non-null carRentalId string as an immutable value that Moshi, kotlinx.serialization
 * and Android parcels can each encode.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true) @Serializable @KeepClassMembers @Parcelize data class RegisterCarRentalDriverAccountV2Result(
   val carRentalId: String,
) : Parcelable
