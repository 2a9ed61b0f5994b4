/*
 * Carries two integer ids, a business profile request and a corp group, for JSON via Moshi or
 * kotlinx, or as an Android Parcelable.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class ApproveBusinessProfileRequest(
    val businessProfileRequestId: Int,
    val corpGroupId: Int
): Parcelable
