/*
 * Casts a value to EmptySignal for an Rx map; values of any other type throw ClassCastException.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object ParamNotFoundCastMapper : io.reactivex.functions.Function<Any, BaseViewModel.EmptySignal> {

    override fun apply(it: Any): BaseViewModel.EmptySignal {
        return it as BaseViewModel.EmptySignal
    }
}
