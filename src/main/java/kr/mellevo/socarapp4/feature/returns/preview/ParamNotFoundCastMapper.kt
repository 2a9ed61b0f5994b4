package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object ParamNotFoundCastMapper : ll.o_2<Any, BaseViewModel.EmptySignal> {

    override fun apply(it: Any): BaseViewModel.EmptySignal {
        // Unchecked cast; run only after ParamNotFoundSignalPredicate passes.
        return it as BaseViewModel.EmptySignal
    }
}
