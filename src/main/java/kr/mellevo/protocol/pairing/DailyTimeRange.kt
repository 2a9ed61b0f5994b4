package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.LocalTimeRange

import proguard.annotation.KeepClassMembers

/**
 * A missing dayOfWeek falls back to the first enum constant; missing hours become an empty list.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class DailyTimeRange(
    val dayOfWeek: DayOfWeek = DayOfWeek.values()[0],
    val hours: List<LocalTimeRange> = emptyList()
) : Parcelable
