/*
 * Declares a request result with no properties, annotated for Moshi adapter generation, Android
 * parceling and kotlinx serialization.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
@KeepClassMembers
class AddCarRentalExtendResult : Parcelable
