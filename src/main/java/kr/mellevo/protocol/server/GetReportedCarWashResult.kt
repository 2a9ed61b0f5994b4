/*
 * Holds the list of car wash photos returned for a reported wash, defaulting to empty, so it can
 * be parceled or serialized as JSON.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetReportedCarWashResult(val photos: List<CarWashPhoto> = emptyList()) : Parcelable
