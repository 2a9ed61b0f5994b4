/*
 * Carries a list of CarConsumableReplacementLog entries that defaults to empty when omitted at
 * construction, and can travel through Parcels, Moshi and kotlinx.serialization.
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
data class GetCarConsumableReplacementLogsResult(
    val logs: List<CarConsumableReplacementLog> = listOf(),
) : Parcelable
