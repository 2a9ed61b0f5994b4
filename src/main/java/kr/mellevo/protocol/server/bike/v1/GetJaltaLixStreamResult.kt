/*
 * Result carrying an available mileage string plus an optional riding stream message and status
 * list, which default to null and empty; parcelable and JSON-serializable.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetJaltaLixStreamResult(
    val availableMileage: String,
    val ridingStreamMessage: StringValue? = null,
    val ridingStreamStatuses: List<RidingStreamStatus> = emptyList(),
) : Parcelable
