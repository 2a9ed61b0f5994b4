/*
 * Holds the inspection logs returned for that request. A missing logs list defaults to empty, and
 * the class is parcelable and serializable.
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
public data class GetCarConsumableInspectLogsResult(
    val logs: List<CarConsumableInspectLog> = emptyList(),
) : Parcelable
