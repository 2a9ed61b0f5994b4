/*
 * Immutable pair of non-null member id and token strings, usable with Moshi and
 * kotlinx.serialization JSON and passable as an Android Parcelable.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class CorpSignUpResult(
    val memberId: String,
    val token: String
) : Parcelable {
}
