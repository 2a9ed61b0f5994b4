/*
 * A predicate that passes only EmptySignal instances, such as the one sent for missing parameters.
 */
package app.di.personalbusiness

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ParamNotFoundSignalFilter : Predicate<Any> {
    override fun test(signal: Any): Boolean {
        return signal is BaseViewModel.EmptySignal
    }
}
