/*
 * Holds the paging, sort order and state filter for a reservation chat channel query, and can be
 * serialized through kotlinx, Moshi and Parcelable.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

/**
 * Every property has a default, so an empty JSON object is valid input, and order falls back to
 * the first declared ChannelOrderType constant.
 */
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
@KeepClassMembers
data class GetReservationChatChannelsParams(
    val limit: Int32Value? = null,
    val nextToken: StringValue? = null,
    val order: ChannelOrderType = ChannelOrderType.values()[0],
    val states: List<Reservation.State> = emptyList()
) : Parcelable
