/*
 * Request body for adding a rental cart item, carrying an optional itinerary and optional billing
 * that both default to null.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be left out of a payload.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@kotlinx.android.parcel.Parcelize
data class AddCarRentalCartItemParams(
    val itinerary: Itinerary? = null,
    val billing: RentalBilling? = null
) : Parcelable
