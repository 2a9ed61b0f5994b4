/*
 * Carries one required driverInsuranceId string, which kotlinx serialization and Moshi can encode
 * and Android can parcel.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@kotlinx.android.parcel.Parcelize
data class CancelTadaDriverInsuranceParams(
    val driverInsuranceId: String,
) : Parcelable
