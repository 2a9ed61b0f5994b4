/*
 * Describes one page of corp banned members for JSON, kotlinx serialization and Parcel transport;
 * the member list falls back to empty when absent, while the three paging counts are required.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class PagedCorpBannedMembers(
    val corpBannedMembers: List<CorpBannedMemberView> = emptyList(),
    val currentPage: Int,
    val totalPage: Int,
    val totalElements: Long,
) : Parcelable
