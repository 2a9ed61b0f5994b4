/*
 * Request body holding one non-null file key string, serializable through kotlinx and Moshi and
 * passable as a Parcelable.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class UpdateAuthFileParams(val fileKey: String) : Parcelable
