/*
 * Declares a parcelable parameter type with no properties, which its adapter reads and writes as
 * an empty JSON object.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
class GetCarAccurateLocationParams() : Parcelable
