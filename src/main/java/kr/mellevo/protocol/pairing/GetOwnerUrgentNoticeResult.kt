/*
 * Immutable result of the owner urgent notice request: a state, defaulting to the first declared
 * ReservationTopNoticeState constant, and an optional notice that defaults to null.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@Parcelize
@JsonClass(generateAdapter = true)
data class GetOwnerUrgentNoticeResult(
    val state: ReservationTopNoticeState = ReservationTopNoticeState.values()[0],
    val reservationTopNotice: ReservationTopNotice? = null
) : Parcelable
