/*
 * Wraps an optional car detail, null by default, in a value that JSON codecs and Android parcels
 * can carry.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class GetCarDetailResult(
    val car: CarDetail? = null
) : Parcelable
