/*
 * Holds the parameters for changing a reservation: a required reservation ID and an optional
 * Interval that defaults to null.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class ChangeReservationParams(
    val reservationId: String,
    val interval: Interval? = null
) : Parcelable
