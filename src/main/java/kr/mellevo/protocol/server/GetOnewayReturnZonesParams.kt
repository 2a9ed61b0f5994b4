/*
 * Request parameters giving a start zone and an optional interval that defaults to null, usable
 * with kotlinx.serialization, Moshi and Android parcels.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import kr.mellevo.protocol.Interval

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class GetOnewayReturnZonesParams(
    val startZoneId: String,
    val interval: Interval? = null,
) : Parcelable
