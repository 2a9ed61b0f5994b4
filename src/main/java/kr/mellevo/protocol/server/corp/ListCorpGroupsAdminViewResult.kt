/*
 * Holds one page of CorpGroupAdminView entries along with the current and total page numbers. Only
 * the list has a default, so callers must always supply both page numbers.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@Parcelize
@JsonClass(generateAdapter = true)
data class ListCorpGroupsAdminViewResult(
    val listCorpGroups: List<CorpGroupAdminView> = emptyList(),
    val currentPage: Int,
    val totalPage: Int,
) : Parcelable
