/*
 * Holds two integer fees, drivingFee and additionalFee, as a Parcelable that Moshi or
 * kotlinx.serialization can encode.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetDrivingFeeResult(
    val drivingFee: Int,
    val additionalFee: Int,
) : Parcelable
