/*
 * Carries a single cartItemId string and can be converted by Moshi, kotlinx.serialization and
 * Android Parcel code.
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
data class AddCarRentalCartItemResult(
    val cartItemId: String,
) : Parcelable
