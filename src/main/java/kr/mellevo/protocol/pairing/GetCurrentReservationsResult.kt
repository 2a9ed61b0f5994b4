package kr.mellevo.protocol.pairing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import proguard.annotation.KeepClassMembers

import kotlinx.serialization.Serializable

/**
 * Result containing the list of current [CurrentReservation]s.
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class GetCurrentReservationsResult(
    val reservations: List<CurrentReservation> = listOf(),
) : Parcelable
