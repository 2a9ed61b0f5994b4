/*
 * Carries one rental identifier as request parameters, usable with Moshi, kotlinx serialization
 * and Android parcels alike.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
@KeepClassMembers
data class GetCarRentalDetailParams(
  val carRentalId: String
) : Parcelable
