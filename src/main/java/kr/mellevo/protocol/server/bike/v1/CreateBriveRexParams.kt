/*
 * Carries a single file string, annotated so it can be parcelled and serialized through kotlinx
 * serialization or Moshi.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CreateBriveRexParams(
    val file: String,
) : Parcelable
