/*
 * Turns a ready-to-return signal into ReturnPreviewActivity start args, carrying over its rental
 * id and task list.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewActivity

object ReturnPreviewStartArgsMapper : (SmartKeyViewModel.ReadyToReturnSignal) -> ReturnPreviewActivity.StartArgs {
    override fun invoke(signal: SmartKeyViewModel.ReadyToReturnSignal) = ReturnPreviewActivity.StartArgs(signal.rentalId, signal.tasks)
}
