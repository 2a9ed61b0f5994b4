/*
 * Acts as an error handler that reports whether it consumed the throwable. For
 * ParamNotFoundException it logs, shows a short toast and sends an EmptySignal, which
 * FinishSignalHandler turns into closing the screen.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import app.fileops.logError
import app.recyclerview.animation.toastShort
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * 파람을 못찾으면 Toast 를 노출하고 Activity 를 종료한다.
 */
internal class ParamNotFoundHandler(private val viewModel: PassportMigrationViewModel) : (Throwable) -> Boolean {
    override fun invoke(throwable: Throwable): Boolean {
        return if (throwable is BaseViewModel.ParamNotFoundException) {
            throwable.logError(viewModel)
            throwable.toastShort()
            viewModel.sendSignal(BaseViewModel.EmptySignal())
            true
        } else {
            // Any other throwable is left for other handlers.
            false
        }
    }
}
