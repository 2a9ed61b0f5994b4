/*
 * Request body with a required rental id and an optional pairing insurance that defaults to null.
 * It can be read and written as JSON through Moshi or kotlinx.serialization, and passed in a
 * Parcel.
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
data class RegisterPairingInsuranceParams(
    val carRentalId: String,
    val pairingInsurance: PairingInsurance? = null,
) : Parcelable
