package kr.mellevo.protocol.server.memberDropRequest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import moshi.JsonClass
import proguard.annotation.KeepClassMembers
import serialization.Serializable

@Serializable @JsonClass(generateAdapter = true) @KeepClassMembers
@Parcelize
data class AddMemberDropRequestResult(val memberDropRequest: MemberDropRequest? = null) : Parcelable
