/*
 * Holds a required title and link URL as one value usable with kotlinx serialization, Android
 * parcels and Moshi JSON.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@Parcelize
@JsonClass(generateAdapter = true)
data class GetOwnerWelcomeNoticeResult(
    val title: String,
    val linkUrl: String,
) : Parcelable
