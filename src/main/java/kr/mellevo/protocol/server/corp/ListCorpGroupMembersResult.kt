/*
 * Holds a list of CorpGroupMember values that kotlinx.serialization, Moshi and Parcel can carry,
 * defaulting to an empty list.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class ListCorpGroupMembersResult(
    val listMembers: List<CorpGroupMember> = listOf(),
): Parcelable
