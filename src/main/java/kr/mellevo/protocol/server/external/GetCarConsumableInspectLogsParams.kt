/*
 * Describes the request for a car's consumable inspection logs. It takes a required car id and a
 * state filter that defaults to an empty list.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@Parcelize
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
public data class GetCarConsumableInspectLogsParams(
    val carId: String,
    val states: List<CarConsumableInspectLog.State> = emptyList(),
) : Parcelable
