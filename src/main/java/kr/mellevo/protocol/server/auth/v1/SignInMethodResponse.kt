/*
 * Holds a sign-in method reply as one ExtraKeys code, defaulting to the enum's first constant and
 * serialisable through Moshi, kotlinx.serialization and Parcel.
 */
package kr.mellevo.protocol.server.auth.v1

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.ExtraKeys
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class SignInMethodResponse(
  val code: ExtraKeys = ExtraKeys.values()[0],
) : Parcelable
