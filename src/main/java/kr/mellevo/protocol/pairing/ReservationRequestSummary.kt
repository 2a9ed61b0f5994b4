/*
 * Holds a reservation request's optional guest and change, both defaulting to null, and a required
 * total price; Parcelize, kotlinx.serialization and Moshi can each carry it.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class ReservationRequestSummary(
    val guest: Member? = null,
    val request: ReservationChange? = null,
    val totalPrice: Int
) : Parcelable
