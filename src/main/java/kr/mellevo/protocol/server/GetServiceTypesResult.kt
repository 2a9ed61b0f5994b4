/*
 * Response listing service types, with the list defaulting to empty when none is given; it can be
 * parceled or serialized to JSON.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.ServiceType
import proguard.annotation.KeepClassMembers

@Parcelize
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GetServiceTypesResult(
    val serviceTypes: List<ServiceType> = emptyList()
) : Parcelable
