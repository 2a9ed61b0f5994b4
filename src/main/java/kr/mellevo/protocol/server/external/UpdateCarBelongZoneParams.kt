/*
 * Holds a car id, start and end zone ids and a Long changedAt, with annotations so that Moshi,
 * kotlinx.serialization and Android parcels can each handle it.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class UpdateCarBelongZoneParams(
    val carId: String,
    val startZoneId: String,
    val endZoneId: String,
    val changedAt: Long,
) : Parcelable
