/*
 * Holds only a riding id as an immutable value that Moshi, kotlinx.serialization and Android
 * parcels can each carry.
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
data class UpdateJaltaLixPauseParams(
    val ridingId: String,
) : Parcelable
