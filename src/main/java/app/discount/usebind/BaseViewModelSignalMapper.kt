/*
 * Casts a signal to BaseViewModel.EmptySignal; any other type throws ClassCastException, so run it
 * after BaseViewModelSignalFilter.
 */
package app.discount.usebind

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseViewModelSignalMapper : Function<Any, BaseViewModel.EmptySignal> {

    override fun apply(it: Any): BaseViewModel.EmptySignal {
        return it as BaseViewModel.EmptySignal
    }

}
