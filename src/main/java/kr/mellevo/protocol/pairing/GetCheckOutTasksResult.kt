/*
 * Carries a list of CheckOutTask values under the JSON key "tasks", usable with
 * kotlinx.serialization, Moshi and Android parcels; a missing key yields an empty list.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
public data class GetCheckOutTasksResult(
    @SerialName(value = "tasks")
    @Json(name = "tasks")
    public val tasks: List<CheckOutTask> = emptyList(),
) : Parcelable
