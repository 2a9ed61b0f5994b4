/*
 * Holds a provider, a token and an optional Apple credential, and is usable as a Parcelable, with
 * kotlinx serialization and with a generated Moshi adapter.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CreateSnsTokenParams(
  val provider: SnsProvider = SnsProvider.values()[0],
  val token: String,
  val appleCredential: AppleCredential? = null,
) : Parcelable
