/*
 * Holds one message string as a parcelable value, with the same shape and annotations as
 * PingParams.
 */
package kr.mellevo.protocol.mobile.webbridge

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
public data class PingResult(val message: String) : Parcelable
