/*
 * Holds two optional fields that default to null, so either one may be omitted, in a value that
 * can be parceled and serialized with Moshi or kotlinx.serialization.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class UpdateDeviceParams(
    val device: Device? = null,
    val appsflyerId: StringValue? = null
) : Parcelable
