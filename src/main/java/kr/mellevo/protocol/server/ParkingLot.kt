/*
 * Immutable parking lot record with name, type tag, opening hours, free flag and detail URL,
 * usable with Moshi, kotlinx.serialization and Android parcels.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class ParkingLot(
  val name: String,
  val parkingTypeTag: String,
  val openHours: String,
  val isFree: Boolean,
  val detailUrl: String,
) : Parcelable
