/*
 * Moshi-serializable record of a profile image's content URI and its upload result, once one is
 * known.
 */
package kr.mellevo.socarapp4.feature.settings.profile

import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.UploadPhotoResult

@JsonClass(generateAdapter = true)
data class ProfileImage(
    val contentUri: String,
    val uploadPhotoResult: UploadPhotoResult? = null
)
