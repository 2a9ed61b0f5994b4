/*
 * Wraps an optional AdditionalDriver that defaults to null, so the field may be left out when
 * decoding; it is parcelable and serializable.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import kr.mellevo.protocol.server.AdditionalDriver

import proguard.annotation.KeepClassMembers

import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class AddAdditionalDriverResult(
    val additionalDriver: AdditionalDriver? = null,
) : Parcelable
