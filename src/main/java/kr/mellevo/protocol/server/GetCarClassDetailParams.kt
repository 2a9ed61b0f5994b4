/*
 * Request parameters holding one required classId string, usable with Moshi, kotlinx serialization
 * and Android parcels.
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
data class GetCarClassDetailParams(
  val classId: String,
) : Parcelable
