/*
 * Holds two optional request fields, an itinerary and an insurance ID, both defaulting to null,
 * and can travel as JSON or an Android Parcel.
 */
package kr.mellevo.protocol.server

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
data class GetCouponAvailabilitiesParams(

    val itinerary: Itinerary? = null,

    val insuranceId: StringValue? = null
) : Parcelable
