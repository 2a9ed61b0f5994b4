/*
 * Pushes each received animation spec, wrapped with asOptional, into loadingAnimationIndicator;
 * LoadingErrorHandler pushes an empty Optional there instead.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyAnimationSpec

internal class AnimationSpecConsumer(private val viewModel: SmartKeyViewModel) : (SmartKeyAnimationSpec) -> Unit {

    override fun invoke(spec: SmartKeyAnimationSpec) {
        viewModel.loadingAnimationIndicator.onNext(spec.asOptional())
    }

}
