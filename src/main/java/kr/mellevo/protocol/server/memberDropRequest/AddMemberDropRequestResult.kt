/*
 * Holds the optional MemberDropRequest returned after a drop request is added, defaulting to null,
 * with the same three serialization forms.
 */
package kr.mellevo.protocol.server.memberDropRequest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@Serializable @JsonClass(generateAdapter = true) @KeepClassMembers
@Parcelize
data class AddMemberDropRequestResult(val memberDropRequest: MemberDropRequest? = null) : Parcelable
