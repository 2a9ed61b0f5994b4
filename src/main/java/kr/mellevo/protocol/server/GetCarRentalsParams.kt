/*
 * Carries paging and filter parameters for a car-rental query, and can be serialized through
 * kotlinx.serialization, Moshi and Android Parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

/**
 * Each property has a default, and the two lists default to empty, never null.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class GetCarRentalsParams(
  val limit: Int32Value? = null,
  val nextToken: StringValue? = null,
  val states: List<CarRentalState> = emptyList(),
  val useTypes: List<CarRentalUseType> = emptyList(),
) : Parcelable
