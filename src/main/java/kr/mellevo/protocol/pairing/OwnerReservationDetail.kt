package kr.mellevo.protocol.pairing

import android.os.Parcelable
import ej.JsonClass
import fq.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

/**
 * Both properties default to null, so an empty JSON object or parcel yields a detail with neither
 * a reservation nor a message.
 */
@Serializable
@Parcelize
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class OwnerReservationDetail(
    val reservationView: OwnerReservationView? = null,
    val lastGuestMessage: ChatMessage? = null,
) : Parcelable
