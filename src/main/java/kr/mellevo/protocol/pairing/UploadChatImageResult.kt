/*
 * Wraps one optional ImageFileDTO, null by default, in a data class that can be passed as a
 * Parcelable and serialized to JSON.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.ImageFileDTO
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class UploadChatImageResult(
    val image: ImageFileDTO? = null,
): Parcelable
