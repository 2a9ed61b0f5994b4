/*
 * Carries one page of business profile processes plus page number, page count and total elements.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * Omitting the list in JSON yields an empty list.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class PagedBusinessProfileProcesses(
    val businessProfileProcesses: List<BusinessProfileProcess> = emptyList(),
    val currentPage: Int,
    val totalPage: Int,
    val totalElements: Long,
) : Parcelable
