/*
 * Wraps one optional ReservationProcess, defaulting to null, in a type that can be serialized to
 * JSON and passed through Android Parcels.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class AddReservationProcessResult(
    val reservationProcess: ReservationProcess? = null,
) : Parcelable
