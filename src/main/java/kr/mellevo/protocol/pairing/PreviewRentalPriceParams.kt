/*
 * Wraps an optional itinerary, defaulting to null, for a rental price preview; it can be
 * serialized and parcelled.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class PreviewRentalPriceParams(
    val itinerary: Itinerary? = null,
) : Parcelable
