/*
 * Wraps a single id string as request parameters that Moshi, kotlinx.serialization and Parcelable
 * can all handle.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class DeleteBusinessProfileParams(
    val id: String,
) : Parcelable
