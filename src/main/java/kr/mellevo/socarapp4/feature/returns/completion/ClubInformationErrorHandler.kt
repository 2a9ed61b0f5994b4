/*
 * On any error, pushes an empty Optional into the view model's clubInformation stream, dropping
 * the error itself.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import kr.mellevo.optional.Optional

class ClubInformationErrorHandler(
    private val model: ReturnCompletionViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        model.clubInformation.onNext(Optional.none())
    }
}
