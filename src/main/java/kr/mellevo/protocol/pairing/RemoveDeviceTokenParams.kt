/*
 * Request payload naming a device token to remove, with a device type that defaults to the first
 * declared Device.Type constant when omitted.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class RemoveDeviceTokenParams(
    val type: Device.Type = Device.Type.values()[0],
    val token: String
) : Parcelable
