/*
 * Fieldless response type for the token-removal request, carrying no data and serving only as a
 * typed empty result.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
class RemoveDeviceTokenResult : Parcelable
