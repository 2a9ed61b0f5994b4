/*
 * Request body for resuming, holding a single non-null ridingId that can go through Moshi, kotlinx
 * serialization or an Android parcel.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@Parcelize @JsonClass(generateAdapter = true)
public data class UpdateJaltaLixResumeParams(
  public val ridingId: String,
) : Parcelable
