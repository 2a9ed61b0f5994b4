/*
 * Holds an optional limit and nextToken, both null by default, as a data class usable as a
 * Parcelable or with kotlinx or Moshi serialization.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class GetFaqsParams(
  val limit: Int32Value? = null,
  val nextToken: StringValue? = null,
) : Parcelable
