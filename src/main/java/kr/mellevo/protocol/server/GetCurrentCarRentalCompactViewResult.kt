/*
 * Holds the response describing the current car rental in compact form, its operation progress and
 * an expiry time, readable from JSON and passable between Android components as a Parcelable.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Int64Value
import kr.mellevo.protocol.server.driving.CarRentalProgress

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class GetCurrentCarRentalCompactViewResult(
    /** 현재 대여 정보 */
    val carRental: CarRentalCompact? = null,
    /** 현재 대여 조작 진행상황 */
    val progress: CarRentalProgress = CarRentalProgress.values()[0],
    /** 만료 시각 */
    val expiresAt: Int64Value? = null
) : Parcelable
