/*
 * Wraps an optional CarProductLight, null by default, in a result type that can go through Moshi,
 * Android parcels and kotlinx serialization.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
@KeepClassMembers
data class GetCarProductLightResult(
    val carProduct: CarProductLight? = null,
) : Parcelable
