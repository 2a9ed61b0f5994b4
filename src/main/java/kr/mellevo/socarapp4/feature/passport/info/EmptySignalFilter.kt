/*
 * Keeps only BaseViewModel.EmptySignal events from a stream of mixed view-model events and drops
 * the rest.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object EmptySignalFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is BaseViewModel.EmptySignal
    }
}
