/*
 * Request parameters that name a bike by serial number, usable as a Parcelable and with both
 * kotlinx.serialization and Moshi JSON.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetBikeShotParams(
    val serialNumber: String,
) : Parcelable
