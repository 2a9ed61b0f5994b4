/*
 * Parameters for previewing a reservation change: a required reservationId and an optional
 * Itinerary that defaults to null when omitted.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class PreviewChangeReservationParams(
    val itinerary: Itinerary? = null,
    val reservationId: String,
) : Parcelable
