/*
 * Holds an optional actionUrl of type StringValue that defaults to null, and can travel in a
 * Parcel or as JSON.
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
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetBikeRequiredInfoActionUrlResult(
  val actionUrl: StringValue? = null,
) : Parcelable
