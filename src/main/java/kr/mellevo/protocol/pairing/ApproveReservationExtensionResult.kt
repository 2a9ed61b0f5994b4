/*
 * Holds an optional ReservationChange that defaults to null; it can be read and written as JSON
 * through Moshi or kotlinx.serialization and passed in a Parcel.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class ApproveReservationExtensionResult(
    val reservationChange: ReservationChange? = null
): Parcelable
