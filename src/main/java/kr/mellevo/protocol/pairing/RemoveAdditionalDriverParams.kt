/*
 * Request payload carrying one reservation id, serializable through kotlinx.serialization, Moshi's
 * generated adapter and Android parcels.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class RemoveAdditionalDriverParams(
    val reservationId: String
) : Parcelable
