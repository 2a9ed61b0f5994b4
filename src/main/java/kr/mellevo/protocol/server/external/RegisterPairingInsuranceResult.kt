/*
 * Response carrying an optional car rental that defaults to null. It can be serialized through
 * Moshi or kotlinx.serialization, or passed in a Parcel.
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
data class RegisterPairingInsuranceResult(
    val carRental: CarRental? = null
) : Parcelable
