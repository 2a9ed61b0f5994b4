/*
 * Holds an optional interval and a list of unavailable intervals, defaulting to none and an empty
 * list, and can be stored as JSON or an Android parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class Timeline(
  val interval: Interval? = null,
  val unavailableIntervals: List<Interval> = emptyList()
) : Parcelable
