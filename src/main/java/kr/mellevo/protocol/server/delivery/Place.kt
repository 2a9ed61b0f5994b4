/*
 * Holds one delivery place: an optional addressed location and distance plus its delivery service
 * types, with every field defaulted so empty input still builds.
 */
package kr.mellevo.protocol.server.delivery

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.ServiceType

/**
 * One model serves Moshi JSON, kotlinx.serialization and Android Parcelable transport.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class Place(
    val location: AddressedLocation? = null,
    val distance: Int32Value? = null,
    val deliveryServiceTypes: List<ServiceType> = emptyList()
) : Parcelable
