/*
 * Pairs two required string identifiers, one for a car rental and one for a driver insurance, as
 * one JSON- and parcel-serializable value.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class DeregisterCarRentalTadaDriverInsuranceParams(
    val carRentalId: String,
    val driverInsuranceId: String
): Parcelable
