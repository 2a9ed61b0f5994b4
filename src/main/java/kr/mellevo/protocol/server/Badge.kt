/*
 * Describes a badge with a title and a BadgeType, where the type may be omitted and then falls
 * back to the first constant.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import app.annotate.DefaultEnumValue
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class Badge(
  // Falls back to the first (unknown) type when absent.
  val type: BadgeType = BadgeType.values()[0],
  val title: String,
) : Parcelable {

  @KeepClassMembers
  enum class BadgeType {
    /**
     * Keep this constant first, since Badge.type defaults to values()[0].
     */
    @DefaultEnumValue UNKNOWN_BADGE_TYPE,
    NORMAL,
    MARKETING
  }
}
