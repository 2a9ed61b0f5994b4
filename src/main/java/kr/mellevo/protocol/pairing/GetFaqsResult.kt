/*
 * Holds a list of Faq items, empty by default, and an optional nextToken, as a Parcelable data
 * class usable with kotlinx or Moshi serialization.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class GetFaqsResult(
  val faqs: List<Faq> = emptyList(),
  val nextToken: StringValue? = null
) : Parcelable
