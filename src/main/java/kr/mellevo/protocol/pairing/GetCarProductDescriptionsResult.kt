/*
 * Holds a list of car product descriptions, empty by default, that can go through Moshi JSON,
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
data class GetCarProductDescriptionsResult(
    val descriptions: List<CarProductDescription> = emptyList(),
) : Parcelable
