/*
 * String-keyed form of the upload results, serialized through a Moshi-generated adapter and kept
 * by ProGuard.
 */
package kr.mellevo.socarapp4.common.uploader

import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.UploadPhotoResult
import proguard.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class UploadResultInWorker(
    val result: Map<String, UploadPhotoResult>,
)
