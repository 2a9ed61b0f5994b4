/*
 * Holds the parameters for fetching reservations: an optional limit, an optional next token, and a
 * list of reservation states that defaults to empty. It can be converted through Moshi,
 * kotlinx.serialization and Parcelable.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
@KeepClassMembers
data class GetReservationsParams(
    val limit: Int32Value? = null,
    val nextToken: StringValue? = null,
    val states: List<Reservation.State> = emptyList(),
) : Parcelable
