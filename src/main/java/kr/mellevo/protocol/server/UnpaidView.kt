/*
 * Holds an unpaid amount and an optional car rental summary, usable as a Kotlin-serialization,
 * Parcelable and Moshi-generated JSON model.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@Parcelize
@JsonClass(generateAdapter = true)
data class UnpaidView(

    val amount: Int,

    val carRental: CarRentalCompact? = null,

) : Parcelable
