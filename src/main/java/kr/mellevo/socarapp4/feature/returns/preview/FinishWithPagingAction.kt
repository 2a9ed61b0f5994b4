/*
 * Handles an EmptySignal by finishing the host activity with a paging-style transition; the
 * signal's contents are never read.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class FinishWithPagingAction(
    private val activity: ReturnPreviewActivity
) : (BaseViewModel.EmptySignal) -> Unit {

    override fun invoke(signal: BaseViewModel.EmptySignal) {
        activity.activity.finishWithTransition().asPaging()
    }
}
