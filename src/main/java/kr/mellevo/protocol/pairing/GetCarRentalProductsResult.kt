/*
 * Holds a list of car rental product summaries and an optional nextToken; both have defaults, so
 * missing JSON fields give an empty list and null.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetCarRentalProductsResult(
    val products: List<CarRentalProductSummary> = emptyList(),
    val nextToken: StringValue? = null,
) : Parcelable
