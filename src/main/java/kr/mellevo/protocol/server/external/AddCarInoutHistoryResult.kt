/*
 * Holds the one log identifier string in a result record that Moshi, kotlinx serialization and
 * Android parcels can all carry.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class AddCarInoutHistoryResult(
    val carInoutHistoryLogId: String,
) : Parcelable
