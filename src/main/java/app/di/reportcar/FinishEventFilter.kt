/*
 * Keeps only EmptySignal items, so FinishEventMapper's cast cannot fail when it runs after this
 * filter.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object FinishEventFilter : Predicate<Any> {

    override fun test(it: Any): Boolean = it is BaseViewModel.EmptySignal

}
