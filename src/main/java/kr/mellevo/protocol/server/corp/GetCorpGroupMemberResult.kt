/*
 * Holds the server's result for a corp group member: one optional admin view that defaults to
 * null, mapped by Moshi, kotlinx serialization and Parcel.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetCorpGroupMemberResult(
    val corpGroupMemberAdminView: CorpGroupMemberAdminView? = null
) : Parcelable
