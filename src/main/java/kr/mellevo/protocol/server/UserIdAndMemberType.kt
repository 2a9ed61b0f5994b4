/*
 * Pairs a user id and description with a member type, which defaults to the first MemberType
 * constant when omitted.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

/**
 * One class serves kotlinx serialization, Moshi and Android parcels.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class UserIdAndMemberType(
    val memberType: MemberType = MemberType.values()[0],
    val userId: String,
    val description: String
) : Parcelable
