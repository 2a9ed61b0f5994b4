/*
 * Holds an optional limit and nextToken, both null by default, and can be serialized by
 * kotlinx.serialization, a generated Moshi adapter, or an Android Parcel.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class GetCarsParams(
    val limit: Int32Value? = null,
    val nextToken: StringValue? = null
) : Parcelable
