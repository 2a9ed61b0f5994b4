/*
 * Declares a parcelable, serializable record that pairs a car id with optional opening hours and a
 * list of available intervals, which is empty by default.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Interval

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable @KeepClassMembers @Parcelize data class CarRentalProductSchedule(
  val carId: String,
  val openingHours: ServiceOpeningHours? = null,
  val availableIntervals: List<Interval> = emptyList(),
) : Parcelable
