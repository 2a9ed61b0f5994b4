/*
 * Holds one page of business profiles with page position and totals, serializable as JSON through
 * Moshi or kotlinx and passable as a Parcelable.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class PagedBusinessProfiles(val businessProfiles: List<BusinessProfile> = emptyList(), val currentPage: Int, val totalPage: Int, val totalElements: Long) : Parcelable
