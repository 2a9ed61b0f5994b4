package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.pairing.ReservationProcess.Type

import proguard.annotation.KeepClassMembers

/**
 * Parameters for requesting reservation processes.
 *
 * @property reservationId Reservation ID.
 * @property type Reservation process type.
 */
@JsonClass(
    generateAdapter = true
)
/**
 * With no type given, the first declared constant of Type is used, so reordering Type changes this
 * default.
 */
@Serializable
@KeepClassMembers
@Parcelize
data class GetReservationProcessesParams(
    val reservationId: String,
    val type: Type = Type.values()[0],
) : Parcelable
