/*
 * Wraps an optional CarLight, defaulting to null, so JSON codecs and Android Parcel transport can
 * carry it.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true) @Serializable @KeepClassMembers
@Parcelize
data class GetCarLightResult(
    val car: CarLight? = null,
) : Parcelable
