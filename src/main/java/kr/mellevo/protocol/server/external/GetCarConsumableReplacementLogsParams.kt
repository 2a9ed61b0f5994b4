/*
 * Holds one required carId string, and can travel through Android Parcels, Moshi's generated
 * adapter and kotlinx.serialization.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetCarConsumableReplacementLogsParams(
    val carId: String,
) : Parcelable
