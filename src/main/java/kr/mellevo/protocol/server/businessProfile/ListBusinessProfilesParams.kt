/*
 * Carries the filter for listing business profiles: the profile types to filter by, which default
 * to an empty list when none are given.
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
data class ListBusinessProfilesParams(

    // 사업자 프로필 타입 필터
    val types: List<BusinessProfile.Type> = emptyList(),
) : Parcelable
