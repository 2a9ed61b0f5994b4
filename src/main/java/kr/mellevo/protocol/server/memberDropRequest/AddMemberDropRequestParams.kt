/*
 * Carries the comment for a member drop request, and can be serialized through
 * kotlinx.serialization, a generated Moshi adapter and Android parcels.
 */
package kr.mellevo.protocol.server.memberDropRequest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@Serializable @JsonClass(generateAdapter = true) @KeepClassMembers
@Parcelize
data class AddMemberDropRequestParams(val comment: String) : Parcelable
