/*
 * Request payload for reserving a car rental, made of five optional parts that all default to
 * null.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

/**
 * These annotations let the one class be handled by kotlinx serialization, Moshi and Android
 * Parcel.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class ReserveCarRentalParams(
    val itinerary: Itinerary? = null,
    val metadata: CarRentalMetadata? = null,
    val billing: RentalBilling? = null,
    val memo: StringValue? = null,
    val payAuthToken: StringValue? = null
) : Parcelable
