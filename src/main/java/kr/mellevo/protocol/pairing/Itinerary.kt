package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Interval

import proguard.annotation.KeepClassMembers

/**
 * Model class for Itinerary
 */

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class Itinerary(
    val carId: String,
    val interval: Interval? = null,
) : Parcelable
