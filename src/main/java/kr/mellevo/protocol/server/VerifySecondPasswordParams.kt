/*
 * Holds one required secondPassword string, serializable through Moshi, kotlinx.serialization and
 * Android Parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class VerifySecondPasswordParams(
  val secondPassword: String,
) : Parcelable
