/*
 * Holds a riding id and an enforceReturn flag as an immutable value that Moshi,
 * kotlinx.serialization and Android parcels can each carry, with its members kept through
 * shrinking.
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
data class UpdateJaltaLixFinishParams(
    val ridingId: String,
    val enforceReturn: Boolean,
) : Parcelable
