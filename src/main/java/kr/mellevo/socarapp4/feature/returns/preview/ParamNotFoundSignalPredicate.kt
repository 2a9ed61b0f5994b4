/*
 * Passes only EmptySignal values, so whatever it lets through can be cast by
 * ParamNotFoundCastMapper without failing.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object ParamNotFoundSignalPredicate : io.reactivex.functions.Predicate<Any> {

    override fun test(value: Any): Boolean {
        return value is BaseViewModel.EmptySignal
    }
}
