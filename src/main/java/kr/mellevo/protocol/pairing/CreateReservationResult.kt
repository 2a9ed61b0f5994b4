/*
 * Holds the outcome of creating a reservation: an optional reservation and reservation change,
 * both defaulting to null, plus a required guide message.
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
data class CreateReservationResult(
    val reservation: Reservation? = null,
    val reservationChange: ReservationChange? = null,
    val requestGuideMessage: String
) : Parcelable
