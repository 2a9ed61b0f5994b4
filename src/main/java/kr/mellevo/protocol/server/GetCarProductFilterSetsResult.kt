/*
 * Holds the car product filter sets, an empty list by default, as a value that serializes to JSON
 * and parcels on Android.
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
data class GetCarProductFilterSetsResult(
    val filterSets: List<CarProductFilterSet> = emptyList()
) : Parcelable
