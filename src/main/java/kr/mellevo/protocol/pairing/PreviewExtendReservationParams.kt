/*
 * Request payload with a required reservationId and an optional itinerary that defaults to null,
 * for use with Moshi, Parcelable and kotlinx.serialization.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
@KeepClassMembers
data class PreviewExtendReservationParams(
    val itinerary: Itinerary? = null,
    val reservationId: String,
) : Parcelable
