/*
 * Immutable record of one corporate member's admin details (id, name, business-profile email,
 * group id and name, admin-role flag), serializable through kotlinx, Moshi and Parcel.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class CorpMemberAdminView(
    val memberId: Int,
    val name: String,
    val bizProfileEmail: String,
    val corpGroupId: Int,
    val corpGroupName: String,
    val hasAdminRole: Boolean,
) : Parcelable
