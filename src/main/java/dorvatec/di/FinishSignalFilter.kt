/*
 * Passes only EmptySignal values, the one type FinishSignalCast can cast without throwing.
 */
package dorvatec.di

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object FinishSignalFilter : Predicate<Any> {

    override fun test(t: Any): Boolean = t is BaseViewModel.EmptySignal
}
