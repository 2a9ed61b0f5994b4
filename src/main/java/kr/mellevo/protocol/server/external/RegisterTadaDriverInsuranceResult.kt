/*
 * Holds the optional car rental from registering driver insurance for kotlinx, Moshi and Parcel
 * use; it defaults to null when absent.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class RegisterTadaDriverInsuranceResult(
    val carRental: CarRental? = null
) : Parcelable
