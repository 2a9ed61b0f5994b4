package kr.mellevo.socarapp4.feature.returns.location.upload

import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.UploadPhotoResult
import kr.mellevo.socarapp4.common.model.UriString

/**
 * uploadPhotoResult is mutable and starts null until an upload result is stored.
 */
@JsonClass(generateAdapter = true)
data class ReturnLocationImage(
    val contentUri: UriString,
    var uploadPhotoResult: UploadPhotoResult? = null
)
