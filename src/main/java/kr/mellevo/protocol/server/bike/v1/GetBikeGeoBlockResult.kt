/*
 * Holds a list of geo-block entries that can be read and written through kotlinx.serialization and
 * Moshi and passed as a Parcelable.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class GetBikeGeoBlockResult(
  val geoblocks: List<GetBikeGeoBlockResponseItem> = emptyList()
) : Parcelable {

  /**
   * The id and updatedAt fields are required, while url may be absent and defaults to null.
   */
  @KeepClassMembers
  @Serializable
  @JsonClass(generateAdapter = true)
  @Parcelize
  data class GetBikeGeoBlockResponseItem(
    @SerialName("id")
    val id: String,

    @SerialName("updatedAt")
    val updatedAt: Long,

    @SerialName("url")
    val url: StringValue? = null
  ) : Parcelable
}
