package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import kr.mellevo.protocol.LocalTimeRange

import proguard.annotation.KeepClassMembers

/**
 * 서비스 영업 시작시간과 영업 마감시간을 요일별로 가지고 있는 정보
 */
@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
@KeepClassMembers
data class WeeklyServiceHours(
    val monday: LocalTimeRange? = null,
    val tuesday: LocalTimeRange? = null,
    val wednesday: LocalTimeRange? = null,
    val thursday: LocalTimeRange? = null,
    val friday: LocalTimeRange? = null,
    val saturday: LocalTimeRange? = null,
    val sunday: LocalTimeRange? = null
) : Parcelable
