/*
 * Narrows an event to BaseViewModel.EmptySignal by an unchecked cast, so any other type raises
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object EmptySignalMapper : io.reactivex.functions.Function<Any, BaseViewModel.EmptySignal> {
    override fun apply(it: Any): BaseViewModel.EmptySignal {
        return it as BaseViewModel.EmptySignal
    }
}
