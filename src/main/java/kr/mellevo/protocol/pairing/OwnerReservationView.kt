/*
 * Holds one reservation with its progress, owner point log and change records; every field has a
 * default, with progress defaulting to the first declared Progress constant, so partial data still
 * builds a value.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import proguard.annotation.KeepClassMembers

import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
@KeepClassMembers
data class OwnerReservationView(
    val reservation: Reservation? = null,
    val progress: ReservationView.Progress = ReservationView.Progress.values().first(),
    val ownerPointLog: ReservationOwnerPointLog? = null,
    val activeChange: ReservationChange? = null,
    val approvedChange: ReservationChange? = null,
    val progresses: List<ReservationView.Progress> = emptyList()
) : Parcelable
