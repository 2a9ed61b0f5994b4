/*
 * Carries a required corp group id and a list of member ids, empty by default, for Moshi or
 * kotlinx serialization JSON and Android Parcel passing.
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
data class MoveCorpGroupMembersParams(
    val corpGroupId: String,
    val memberIds: List<String> = emptyList(),
) : Parcelable
