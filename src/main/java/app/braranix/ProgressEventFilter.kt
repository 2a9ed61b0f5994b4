/*
 * Accepts only BaseViewModel.LoadingState events, picking progress updates out of a mixed event
 * stream.
 */
package app.braranix

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ProgressEventFilter : Predicate<Any> {

    override fun test(it: Any) = it is BaseViewModel.LoadingState
}
