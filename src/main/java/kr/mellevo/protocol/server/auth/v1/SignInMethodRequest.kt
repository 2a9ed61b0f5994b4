package kr.mellevo.protocol.server.auth.v1

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * Both fields are non-null, so a parsed or unparcelled instance always holds an accessToken and a
 * memberId.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class SignInMethodRequest(

  val accessToken: String,

  val memberId: String,

) : Parcelable
