/*
 * Names either a reservation or a chat channel, stored as two nullable strings and exposed as the
 * sealed Id. The secondary constructor splits an Id into the two fields, leaving the other one
 * null, and id rebuilds the Id from them.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Transient

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@Parcelize
@JsonClass(generateAdapter = true)
data class GetReservationChatChannelParams(
    val reservationId: String? = null,
    val channelId: String? = null,
) : Parcelable {
    constructor(id: Id? = null) : this(
        reservationId = (id as? Id.ReservationId)?.reservationId,
        channelId = (id as? Id.ChannelId)?.channelId,
    )

    // Derived from the serialized fields; not serialized itself
    @Transient
    val id: Id? = when {
        // reservationId is checked first, so with both fields set, say reservationId "r1" and
        // channelId "c1", id becomes ReservationId("r1") and the channel is dropped.
        reservationId != null -> Id.ReservationId(reservationId)
        channelId != null -> Id.ChannelId(channelId)
        else -> null
    }

    sealed class Id {

        open val reservationId: String? get() = (this as? ReservationId)?.reservationId

        open val channelId: String? get() = (this as? ChannelId)?.channelId

        class ReservationId(
            override val reservationId: String = "",
        ) : Id() {
            override val channelId: Nothing? = null
        }

        class ChannelId(
            override val channelId: String = "",
        ) : Id() {
            override val reservationId: Nothing? = null
        }
    }
}
