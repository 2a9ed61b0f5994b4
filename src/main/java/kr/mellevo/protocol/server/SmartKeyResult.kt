/*
 * Carries a server smart key result: whether to ask about car reporting, plus an optional playing
 * time. It can be serialized by Moshi, kotlinx and Parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Int64Value

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class SmartKeyResult(
    val showAskCarReporting: Boolean,
    val playingTime: Int64Value? = null
) : Parcelable
