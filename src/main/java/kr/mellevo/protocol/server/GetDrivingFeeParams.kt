/*
 * Holds the car rental identifier sent when asking the server for a driving fee, and the
 * identifier is required.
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
data class GetDrivingFeeParams(
    val carRentalId: String
) : Parcelable
