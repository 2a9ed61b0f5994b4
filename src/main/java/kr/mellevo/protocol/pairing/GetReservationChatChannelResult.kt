/*
 * Carries one optional ReservationChatChannel, defaulting to null, convertible through Moshi,
 * kotlinx.serialization and Android Parcel.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetReservationChatChannelResult(
    val channel: ReservationChatChannel? = null,
) : Parcelable
