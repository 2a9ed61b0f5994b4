/*
 * Predicate that passes only BaseViewModel.EmptySignal items, so a mixed signal stream can be
 * narrowed before mapping.
 */
package app.discount.usebind

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseViewModelSignalFilter : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is BaseViewModel.EmptySignal
    }

}
