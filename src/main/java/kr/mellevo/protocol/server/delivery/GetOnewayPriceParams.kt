/*
 * Carries the optional start and end Locations of a one-way price request, both null by default,
 * usable by Moshi, kotlinx.serialization and Parcel.
 */
package kr.mellevo.protocol.server.delivery

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Location

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetOnewayPriceParams(
    val startPoint: Location? = null,
    val endPoint: Location? = null
) : Parcelable
