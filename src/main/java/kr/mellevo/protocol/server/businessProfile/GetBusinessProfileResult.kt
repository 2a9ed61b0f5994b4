/*
 * Holds the business profile result; businessProfile defaults to null, so an empty object yields a
 * result with no profile.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class GetBusinessProfileResult(

    // 사업자 프로필
    val businessProfile: BusinessProfile? = null,
) : Parcelable
