/*
 * Holds one regulation rule's title, link and description as an immutable value that Moshi,
 * kotlinx.serialization and Android parcels can all carry.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class CarRentalRegulationRule(
    val title: String,
    val url: String,
    val description: String,
) : Parcelable
