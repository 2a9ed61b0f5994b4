/*
 * Keeps only LoadingState events from an untyped stream so a following cast succeeds.
 */
package app.di.provider

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ProgressEventFilter : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t is BaseViewModel.LoadingState
    }
}
