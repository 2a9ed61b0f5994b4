/*
 * Describes one sidebar menu entry that Moshi, kotlinx.serialization and Parcel can all carry;
 * title, link and loggingTitle are required, and the three StringValue fields default to null.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class SideBarMenuItem constructor(
  val title: String,
  val subTitle: StringValue? = null,
  val subTitleColor: StringValue? = null,
  val link: String,
  val loggingTitle: String,
  val imageUrl: StringValue? = null
) : Parcelable
