/*
 * Holds one required memberId string and can be written to a Parcel, or to JSON through Moshi or
 * kotlinx.serialization.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
data class ListVirtualCouponsParams(
    val memberId: String,
) : Parcelable
