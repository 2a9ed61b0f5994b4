/*
 * Result of the pause request, carrying an optional location that defaults to null and can go
 * through Moshi, kotlinx serialization or an Android parcel.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Location
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@Parcelize @JsonClass(generateAdapter = true)
public data class UpdateJaltaLixPauseResult(
  public val location: Location? = null,
) : Parcelable
