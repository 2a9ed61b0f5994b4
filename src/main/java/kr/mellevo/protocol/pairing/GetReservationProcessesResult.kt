/*
 * Holds the reservation process list answering a GetReservationProcessesParams request, usable
 * with Moshi, kotlinx.serialization and Android parcels.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * Result of [kr.mellevo.protocol.pairing.GetReservationProcessesParams].
 *
 * @property reservationProcesses Reservation process list.
 */
@JsonClass(
    generateAdapter = true
)
/**
 * The list defaults to empty, so input lacking the field yields no processes rather than an error.
 */
@Serializable
@KeepClassMembers
@Parcelize
data class GetReservationProcessesResult(
    val reservationProcesses: List<ReservationProcess> = emptyList(),
) : Parcelable
