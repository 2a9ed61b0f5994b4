/*
 * Maps each uploaded photo's URI to the result the server returned for it.
 */
package kr.mellevo.socarapp4.common.uploader

import kr.mellevo.protocol.server.UploadPhotoResult
import kr.mellevo.socarapp4.common.model.UriString

data class UploadResult(
    val result: Map<UriString, UploadPhotoResult>,
)
