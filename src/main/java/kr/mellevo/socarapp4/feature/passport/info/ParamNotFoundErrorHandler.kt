/*
 * Handles a missing-parameter exception by logging it, showing a short toast and sending an
 * EmptySignal, and reports whether the error was of that kind.
 */
package kr.mellevo.socarapp4.feature.passport.info

import app.fileops.logError
import app.recyclerview.animation.toastShort
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * 파라미터를 찾지 못했을 때의 에러 처리
 */
class ParamNotFoundErrorHandler(private val viewModel: MyPassportInfoViewModel) : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean {
        // Any other throwable returns false with no side effects.
        return when (it) {
            is BaseViewModel.ParamNotFoundException -> {
                it.logError(viewModel)
                it.toastShort()
                viewModel.sendSignal(BaseViewModel.EmptySignal())
            }
            else -> null
        } != null
    }
}
