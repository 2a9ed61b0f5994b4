/*
 * Carries the result of a reservation change: an optional change record that defaults to null, and
 * a required guide message, both carried through Parcelize and two JSON serializers.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ChangeReservationResult(
    val reservationChange: ReservationChange? = null,
    val requestGuideMessage: String
) : Parcelable
