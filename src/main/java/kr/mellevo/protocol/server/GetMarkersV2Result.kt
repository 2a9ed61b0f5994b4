/*
 * Holds the marker list returned by the server and can be serialized through
 * kotlinx.serialization, Moshi and Parcelable; a missing list defaults to empty.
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
data class GetMarkersV2Result(
    val markers: List<MarkerV2> = emptyList(),
) : Parcelable
