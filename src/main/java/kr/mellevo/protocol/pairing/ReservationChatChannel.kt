/*
 * Bundles an optional reservation and chat channel with a progress value, an enabled flag and a
 * progress list; every property except enabled has a default, and progress defaults to the first
 * declared Progress constant.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class ReservationChatChannel(
  val reservation: Reservation? = null,
  val progress: ReservationView.Progress = ReservationView.Progress.values()[0],
  val channel: ChatChannel? = null,
  val enabled: Boolean,
  val progresses: List<ReservationView.Progress> = emptyList()
) : Parcelable
