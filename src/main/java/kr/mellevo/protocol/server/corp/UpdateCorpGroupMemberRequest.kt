package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

/**
 * memberId and corpGroupId have no defaults, so JSON missing either one fails to parse; the other
 * fields fall back to null or an empty list.
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class UpdateCorpGroupMemberRequest(
    val memberId: String,

    val corpGroupId: String,

    val updateCorpGroupId: StringValue? = null,

    val hasAdminRole: BoolValue? = null,

    val listCarCugIds: List<String> = emptyList(),
) : Parcelable
