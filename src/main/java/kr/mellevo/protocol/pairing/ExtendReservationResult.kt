/*
 * Holds the outcome of extending a reservation: an optional change and a required guide message,
 * usable with kotlinx, Moshi or parceling.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@Parcelize
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ExtendReservationResult(
    val reservationChange: ReservationChange? = null,
    val requestGuideMessage: String
) : Parcelable
