/*
 * Holds one page of corp member admin views with paging counters, transportable as Parcelable,
 * kotlinx-serialization or Moshi JSON.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * Only listCorpMembers has a default; every other field must be supplied.
 */
@Serializable
@KeepClassMembers
@Parcelize
@JsonClass(generateAdapter = true)
data class ListCorpMembersResult(
    val listCorpMembers: List<CorpMemberAdminView> = emptyList(),
    val currentPage: Int,
    val totalPage: Int,
    val totalElements: Long,
) : Parcelable
