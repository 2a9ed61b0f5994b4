/*
 * One page of BusinessProfileRequestResult entries together with its page counters; it can be read
 * from JSON, serialized with kotlinx.serialization and passed between Android components as a
 * Parcelable.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import com.squareup.moshi.JsonClass

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class PagedBusinessProfileRequestResults(
    val businessProfileRequestResults: List<BusinessProfileRequestResult> = emptyList(),
    val currentPage: Int,
    val totalPage: Int,
    val totalElements: Long,
) : Parcelable
