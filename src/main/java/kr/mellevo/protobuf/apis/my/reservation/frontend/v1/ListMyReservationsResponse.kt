/*
 * Holds the reservation list, empty when omitted, and a shortcutIndex with no default, so it can
 * be serialized or parceled.
 */
package kr.mellevo.protobuf.apis.my.reservation.frontend.v1

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import proguard.annotation.KeepClassMembers

import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class ListMyReservationsResponse(
    val myReservations: List<MyReservation> = emptyList(),
    val shortcutIndex: Int,
) : Parcelable
