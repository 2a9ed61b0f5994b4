/*
 * Wraps one optional CarRental, null by default, so it can travel as Moshi or kotlinx JSON or as
 * an Android Parcelable.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class ReturnCarRentalResult(
    val carRental: CarRental? = null
) : Parcelable
