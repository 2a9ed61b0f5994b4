/*
 * Predicate over an Optional<UploadRequest>: true when defined, false when empty. The value read
 * by getOrThrow on the defined branch is discarded.
 */
package app.carwash.di

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.uploader.UploadRequest

class HasUploadRequest :
        Function1<Optional<UploadRequest>, Boolean> {

    override fun invoke(option: Optional<UploadRequest>): Boolean {
        return if (option.isDefined) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
