/*
 * A result holding an optional CarClassDetail that defaults to null, with Moshi, kotlinx
 * serialization and Parcelable support and an empty companion object.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class GetCarClassDetailResult(
  val carClass: CarClassDetail? = null,
) : Parcelable {
  companion object
}
