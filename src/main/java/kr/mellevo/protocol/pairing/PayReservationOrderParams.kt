/*
 * Holds the one required reservation identifier passed when paying a reservation order, and can be
 * serialized with Moshi, kotlinx.serialization or an Android Parcel.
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
data class PayReservationOrderParams(
    val reservationId: String,
) : Parcelable
