/*
 * Wraps one required serial number string as a parameter object, annotated for Moshi-generated
 * JSON, kotlinx serialization, Parcelable passing and kept members.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class GetBikeParams(
    val serialNumber: String,
) : Parcelable
