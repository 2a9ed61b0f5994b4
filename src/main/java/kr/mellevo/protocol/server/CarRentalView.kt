/*
 * Carries one car rental's display data as an immutable value that can be parcelled between
 * Android components or read and written via kotlinx.serialization and a generated Moshi adapter.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.server.driving.CarRentalProgress

import proguard.annotation.KeepClassMembers

/**
 * Only title, smartKeyAvailable and expiresAt lack defaults, so input missing them fails to
 * decode; progress falls back to the first declared CarRentalProgress constant.
 */
@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CarRentalView(
    val carRental: CarRentalCompact? = null,
    val title: String,
    val tasks: List<CarRentalTask> = emptyList(),
    val carTask: CarRentalTask? = null,
    val progress: CarRentalProgress = CarRentalProgress.values()[0],
    val smartKeyAvailable: Boolean,
    val expiresAt: Long,
    val powerSourceLevelWarning: PowerSourceLevelWarning? = null,
) : Parcelable
