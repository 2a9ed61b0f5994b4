/*
 * Carries no data, and as a plain class its instances compare equal only by identity.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
class UpdateJaltaLixFinishResult : Parcelable
