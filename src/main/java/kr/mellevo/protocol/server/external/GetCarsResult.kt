/*
 * Carries a list of Car values and an optional nextToken string, which default to an empty list
 * and null when not supplied.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class GetCarsResult(
    val cars: List<Car> = emptyList(),
    val nextToken: StringValue? = null
) : Parcelable
