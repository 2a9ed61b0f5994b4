/*
 * A predicate that keeps only LoadingState signals, so the progress caster and handler receive
 * that type.
 */
package app.di.personalbusiness

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ProgressSignalFilter : Predicate<Any> {
    override fun test(signal: Any): Boolean {
        return signal is BaseViewModel.LoadingState
    }
}
