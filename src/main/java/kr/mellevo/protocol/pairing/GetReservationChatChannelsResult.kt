/*
 * Carries a list of reservation chat channels, an optional nextToken and a required unread count,
 * serializable through Moshi, kotlinx.serialization and Android Parcelable.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetReservationChatChannelsResult(
  val channels: List<ReservationChatChannel> = emptyList(),
  val nextToken: StringValue? = null,
  val unreadMessageCount: Long,
) : Parcelable
