/*
 * Holds a transaction id and scheme string, serializable by Moshi and kotlinx.serialization and
 * passable between Android components as a Parcelable.
 */
package kr.mellevo.protocol.server.auth.v1

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class RequestCertResult(

  val transactionId: String,

  val scheme: String,

) : Parcelable
