/*
 * Value wrapping an optional CarRental that defaults to null, usable with Moshi,
 * kotlinx.serialization and Android Parcelable.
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
data class RegisterInsuranceResult(
    val carRental: CarRental? = null,
) : Parcelable
