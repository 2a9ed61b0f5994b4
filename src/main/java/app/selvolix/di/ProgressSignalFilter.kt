/*
 * Accepts only LoadingState values, so a following cast to that type succeeds.
 */
package app.selvolix.di

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ProgressSignalFilter : Predicate<Any> {
    override fun test(it: Any) = it is BaseViewModel.LoadingState
}
