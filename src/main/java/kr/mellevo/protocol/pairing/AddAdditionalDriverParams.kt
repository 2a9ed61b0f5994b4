/*
 * Holds two required, non-null strings, a reservation ID and an email, as a value that can be
 * parcelled, serialized or Moshi-encoded.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class AddAdditionalDriverParams(
    val reservationId: String,
    val email: String,
) : Parcelable
