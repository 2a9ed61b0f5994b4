/*
 * Request parameters for fetching service types: an optional location and an optional class id,
 * both defaulting to null, which can be parceled or serialized to JSON.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@Parcelize
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GetServiceTypesParams(
    val location: Location? = null,
    val classId: StringValue? = null
) : Parcelable
