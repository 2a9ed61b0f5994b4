/*
 * Carries the available end ranges as Interval values, empty by default, and is annotated for
 * kotlinx serialization, Moshi codegen and Android Parcel transport.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import kr.mellevo.protocol.Interval

import proguard.annotation.KeepClassMembers

@Serializable @JsonClass(generateAdapter = true)
@Parcelize
@KeepClassMembers
data class GetCarRentalProductAvailableEndRangesResult(
    val availableEndRanges: List<Interval> = emptyList(),
) : Parcelable
