/*
 * Returns true only when the upload request optional holds a value; an empty optional gives false
 * without reading it.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.uploader.UploadRequest

class IsUploadDefined : Function1<@JvmSuppressWildcards Optional<UploadRequest>, @JvmSuppressWildcards Boolean> {
    override fun invoke(option: Optional<UploadRequest>): Boolean {
        if (option.isDefined()) {
            option.getOrThrow()
            return true
        }
        return false
    }
}
