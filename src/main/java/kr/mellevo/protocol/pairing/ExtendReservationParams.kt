/*
 * Carries a reservation identifier and an optional interval as a request payload, serializable
 * through kotlinx, Moshi or Android parceling.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@Serializable
@Parcelize
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ExtendReservationParams(
    val reservationId: String,
    val interval: Interval? = null,
) : Parcelable
