/*
 * Carries the transaction identifier for certificate verification; the field has no default, so
 * input must supply it.
 */
package kr.mellevo.protocol.server.auth.v1

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class VerifyCertParams(
  val transactionId: String,
) : Parcelable
