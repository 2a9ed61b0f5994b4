/*
 * Reports whether an optional upload request holds a value, returning true when isDefined is true
 * and false otherwise.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.uploader.UploadRequest

class IsOptionDefined : (Optional<UploadRequest>) -> Boolean {
    override fun invoke(option: Optional<UploadRequest>): Boolean = when (option.isDefined) {
        true -> {
            option.orThrow
            true
        }
        else -> false
    }
}
