/*
 * On any error, pushes an empty Optional into loadingAnimationIndicator; the throwable itself is
 * not used.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional

internal class LoadingErrorHandler(private val viewModel: SmartKeyViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.loadingAnimationIndicator.onNext(Optional.none())
    }

}
