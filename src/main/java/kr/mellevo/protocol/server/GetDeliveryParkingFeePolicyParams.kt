/*
 * Carries a single flag, isStartPoint, as request parameters that kotlinx.serialization, Moshi and
 * generated Parcelable code can handle.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class GetDeliveryParkingFeePolicyParams(val isStartPoint: Boolean) : Parcelable
