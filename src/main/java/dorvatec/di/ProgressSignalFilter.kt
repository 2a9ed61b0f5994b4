/*
 * Passes only LoadingState values, the one type ProgressSignalCast accepts.
 */
package dorvatec.di

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ProgressSignalFilter : Predicate<Any> {

    override fun test(t: Any): Boolean = t is BaseViewModel.LoadingState
}
