/*
 * Reservation request carrying an optional itinerary and billing plus a required message,
 * serializable through kotlinx, Moshi and Parcelable alike.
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
data class CreateReservationParams(
    val itinerary: Itinerary? = null,
    val billing: ReservationBilling? = null,
    val requestMessage: String
) : Parcelable
