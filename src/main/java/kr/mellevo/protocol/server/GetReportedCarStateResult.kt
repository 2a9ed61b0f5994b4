/*
 * Response payload holding an optional car state report that defaults to null, encodable through
 * Moshi, kotlinx.serialization or Parcel.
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
public data class GetReportedCarStateResult(
  public val carStateReport: CarStateReport? = null
) : Parcelable
