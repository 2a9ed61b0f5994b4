/*
 * Fans a triple of updates out to the smart key view model: the animation spec goes to the loading
 * indicator, the command state to its subject and the signal through sendSignal.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyAnimationSpec

class SmartKeyUiUpdater(

    val smartKeyViewModel: SmartKeyViewModel,

    ) : (Triple<Optional<SmartKeyAnimationSpec>?, SmartKeyViewModel.CommandState?, BaseViewModel.Signal?>) -> Unit {

    override fun invoke(
        triple: Triple<Optional<SmartKeyAnimationSpec>?, SmartKeyViewModel.CommandState?,
            BaseViewModel.Signal?>
    ) {
        val (animationOpt, commandState, signal) = triple

        // Each element is null-checked on its own, so a null element skips just that update, and
        // the order stays animation, command state, signal.
        animationOpt?.run(smartKeyViewModel.loadingAnimationIndicator::onNext)
        commandState?.run(smartKeyViewModel.commandState::onNext)
        signal?.run(smartKeyViewModel::sendSignal)
    }

}
