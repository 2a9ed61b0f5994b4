/*
 * Request payload holding one required carRentalId with no default, encodable through Moshi,
 * kotlinx.serialization or Parcel.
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
public data class GetReportedCarWashParams(
  public val carRentalId: String
) : Parcelable
