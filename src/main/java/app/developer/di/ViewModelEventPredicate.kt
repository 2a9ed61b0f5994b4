/*
 * Passes only events that are loading states, so a later cast to LoadingState succeeds.
 */
package app.developer.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

private object ViewModelEventPredicate : io.reactivex.functions.Predicate<Any> {

    override fun test(it: Any) = it is BaseViewModel.LoadingState
}
