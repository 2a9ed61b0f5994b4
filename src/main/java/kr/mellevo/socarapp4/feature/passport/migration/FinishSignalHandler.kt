/*
 * Closes the migration screen with a paging transition whenever an EmptySignal arrives, such as
 * the one ParamNotFoundHandler sends.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * Activity 종료
 */
internal class FinishSignalHandler(private val activity: PassportMigrationActivity) :
    (BaseViewModel.EmptySignal) -> Unit {
    override fun invoke(signal: BaseViewModel.EmptySignal) {
        activity.activity.finishWithTransition().asPaging()
    }
}
