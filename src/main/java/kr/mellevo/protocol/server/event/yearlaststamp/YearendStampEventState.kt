/*
 * Holds the event state for Moshi, kotlinx.serialization and Parcel; missionStamps defaults to
 * null, while totalEarnedCredits and lotteryResulted must be supplied.
 */
package kr.mellevo.protocol.server.event.yearlaststamp

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class YearendStampEventState(
    val missionStamps: YearendStampEventMissionStamps? = null,
    val totalEarnedCredits: Int,
    val lotteryResulted: Boolean
) : Parcelable
