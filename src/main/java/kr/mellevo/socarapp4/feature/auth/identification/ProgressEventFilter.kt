/*
 * Passes only LoadingState events from a mixed event stream. Running it first keeps
 * ProgressEventMapper's cast from failing.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

internal object ProgressEventFilter : Predicate<Any> {

    override fun test(it: Any): Boolean = it is BaseViewModel.LoadingState
}
