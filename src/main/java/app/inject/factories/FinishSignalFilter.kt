/*
 * Keeps only empty signals from an untyped stream and drops every other item type.
 */
package app.inject.factories

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

internal object FinishSignalFilter : Predicate<Any> {

    override fun test(signal: Any): Boolean {
        return signal is BaseViewModel.EmptySignal
    }
}
