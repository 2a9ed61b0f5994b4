/*
 * Holds a coupon policy's instruction lines and its zone, vehicle and other constraint lists, each
 * empty by default, usable with kotlinx.serialization, Moshi and Android parcels.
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
data class CouponPolicyDetail(
    val instructions: List<String> = emptyList(),
    val zoneConstraints: List<String> = emptyList(),
    val vehicleConstraints: List<String> = emptyList(),
    val etc: List<String> = emptyList()
) : Parcelable
