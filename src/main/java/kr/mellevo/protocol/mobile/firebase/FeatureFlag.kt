/*
 * Holds a list of feature names, empty by default, usable with Moshi, kotlinx.serialization and
 * Parcelable.
 */
package kr.mellevo.protocol.mobile.firebase

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import proguard.annotation.KeepClassMembers

import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class FeatureFlag(
  val features: List<String> = emptyList()
) : Parcelable
