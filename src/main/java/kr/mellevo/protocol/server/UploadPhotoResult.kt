/*
 * Immutable fileKey and expiresAt pair that can travel as Moshi JSON, as a Parcelable, or through
 * kotlinx serialization.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
public data class UploadPhotoResult(
    val fileKey: String,
    val expiresAt: Long,
) : Parcelable
