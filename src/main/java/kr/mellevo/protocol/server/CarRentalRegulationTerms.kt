/*
 * Holds a confirmation message and a list of regulation terms, with the terms defaulting to an
 * empty list; it is set up for kotlinx, Moshi and Parcel serialization.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class CarRentalRegulationTerms(
    val confirmMessage: String,
    val terms: List<CarRentalRegulationTerm> = emptyList()
) : Parcelable
