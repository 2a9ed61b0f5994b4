package app.inject.factories

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only empty signals, which this screen treats as a finish request.
 */
internal object FinishSignalFilter : q_2<Any> {

    override fun test(signal: Any): Boolean {
        return signal is BaseViewModel.EmptySignal
    }
}
