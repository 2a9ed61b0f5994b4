/*
 * Returns true only when the optional upload request holds a value, and false otherwise.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.uploader.UploadRequest

private val UploadRequestDefined: (Optional<UploadRequest>) -> Boolean = { option ->
  if (option.isDefined()) {
    option.getOrThrow()
    true
  } else {
    false
  }
}
