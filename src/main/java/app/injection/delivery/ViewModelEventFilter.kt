package app.injection.delivery

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only EmptySignal values, ahead of ViewModelEventMapper.
 */
object ViewModelEventFilter : q_2<Any> {
    override fun test(value: Any): Boolean {
        return value is BaseViewModel.EmptySignal
    }
}
